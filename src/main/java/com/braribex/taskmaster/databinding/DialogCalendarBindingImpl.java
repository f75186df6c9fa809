/*
 * Concrete binding for dialog_calendar, which nests the legend binding. The constructor maps a
 * sixteen-slot array in which slot 15 holds the legend's binding, registers that binding as
 * contained, tags the root and invalidates. invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings each handle this binding and then forward to legendLayout, so the two rebind
 * as one unit.
 */
package com.braribex.taskmaster.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.braribex.taskmaster.R;

public class DialogCalendarBindingImpl extends DialogCalendarBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    // The size 16 matches the bindings array. setIncludes(0, ...) records that the include sits
    // inside the view in slot 0, the root, and that its binding goes in slot 15.
    sIncludes = new ViewDataBinding.IncludedLayouts(16);
    sIncludes.setIncludes(0,
        new String[] {"calendar_day_legend_container"},
        new int[] {15},
        new int[] {R.layout.calendar_day_legend_container});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn3DaysLater, 1);
    sViewsWithIds.put(R.id.btnAddTime, 2);
    sViewsWithIds.put(R.id.btnCancel, 3);
    sViewsWithIds.put(R.id.btnNextWeek, 4);
    sViewsWithIds.put(R.id.btnNoDate, 5);
    sViewsWithIds.put(R.id.btnNone, 6);
    sViewsWithIds.put(R.id.btnSave, 7);
    sViewsWithIds.put(R.id.btnToDay, 8);
    sViewsWithIds.put(R.id.btnTomorrow, 9);
    sViewsWithIds.put(R.id.exFiveNextMonthImage, 10);
    sViewsWithIds.put(R.id.exFivePreviousMonthImage, 11);
    sViewsWithIds.put(R.id.exOneCalendar, 12);
    sViewsWithIds.put(R.id.exOneMonthText, 13);
    sViewsWithIds.put(R.id.exOneYearText, 14);
  }

  public DialogCalendarBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private DialogCalendarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the local field count: one observable slot, used for the contained legend binding,
    // whose changes reach onFieldChange as localFieldId 0.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[11]
        , (com.braribex.taskmaster.widget.calendar.view.CalendarView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (com.braribex.taskmaster.databinding.CalendarDayLegendContainerBinding) bindings[15]
        );
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    // Links the legend binding to this one, so a rebind the legend requests is handled through
    // this binding instead of on its own.
    setContainedBinding(this.legendLayout);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 marks a full invalidate, and bit 0x1 is kept for legend changes reported in
      // onFieldChange.
      mDirtyFlags = 0x2L;
    }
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
    legendLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // fieldId 0 is the all-properties id, so any change reported by the legend binding sets bit
    // 0x1 and returns true; other ids return false.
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
    // Clears this binding's flags first and then runs the legend's pending bindings, so one call
    // settles both.
    executeBindingsOn(legendLayout);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
