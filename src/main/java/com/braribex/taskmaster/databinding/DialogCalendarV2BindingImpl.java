/*
 * Concrete binding for dialog_calendar_v2. Its constructor maps a twenty-slot array, passes slots
 * 1 to 19 to the base fields, links the included legend binding, tags the root and invalidates.
 * Afterwards invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each act on
 * this binding and then on legendLayout. No variables are declared, so a pass only clears flags
 * and runs the legend.
 */
package com.braribex.taskmaster.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.braribex.taskmaster.R;

public class DialogCalendarV2BindingImpl extends DialogCalendarV2Binding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 17 is reserved for the included legend binding, which is why the view ids jump from 16
    // to 18. setIncludes(0, ...) places the include inside the root view in slot 0.
    sIncludes = new ViewDataBinding.IncludedLayouts(20);
    sIncludes.setIncludes(0,
        new String[] {"calendar_day_legend_container"},
        new int[] {17},
        new int[] {R.layout.calendar_day_legend_container});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn3DaysLater, 1);
    sViewsWithIds.put(R.id.btnAddTime, 2);
    sViewsWithIds.put(R.id.btnCancel, 3);
    sViewsWithIds.put(R.id.btnNextWeek, 4);
    sViewsWithIds.put(R.id.btnNoDate, 5);
    sViewsWithIds.put(R.id.btnNone, 6);
    sViewsWithIds.put(R.id.btnRemind, 7);
    sViewsWithIds.put(R.id.btnRepeat, 8);
    sViewsWithIds.put(R.id.btnSave, 9);
    sViewsWithIds.put(R.id.btnToDay, 10);
    sViewsWithIds.put(R.id.btnTomorrow, 11);
    sViewsWithIds.put(R.id.exFiveNextMonthImage, 12);
    sViewsWithIds.put(R.id.exFivePreviousMonthImage, 13);
    sViewsWithIds.put(R.id.exOneCalendar, 14);
    sViewsWithIds.put(R.id.exOneMonthText, 15);
    sViewsWithIds.put(R.id.exOneYearText, 16);
    sViewsWithIds.put(R.id.txtRemindStatus, 18);
    sViewsWithIds.put(R.id.txtRepeatStatus, 19);
  }

  public DialogCalendarV2BindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }

  private DialogCalendarV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is one observable slot, taken by the contained legend binding and reported to
    // onFieldChange as localFieldId 0.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[13]
        , (com.braribex.taskmaster.widget.calendar.view.CalendarView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (com.braribex.taskmaster.databinding.CalendarDayLegendContainerBinding) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[19]
        );
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    // With this link, the legend's rebind requests go through this binding, so the legend and
    // dialog views refresh in the same pass.
    setContainedBinding(this.legendLayout);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    // Invalidating the legend as well keeps hasPendingBindings true until both have run. 0x2 is
    // this binding's full-invalidate bit, separate from the 0x1 bit for legend changes.
    legendLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (legendLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    return true;
  }

  @Override
  public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The legend gets the same owner, so one lifecycle governs when both bindings rebind.
    legendLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // fieldId 0 stands for all properties. For example, a legend change arrives as (0, legend, 0),
    // sets bit 0x1 and returns true.
    if (localFieldId == 0 && fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(legendLayout);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
