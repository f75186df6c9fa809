/*
 * Builds the timeline binding from a root view and keeps it in step with the nested legend
 * binding. mapBindings fills 16 slots: the root in slot 0, the LinearLayout holding the include in
 * slot 1, the included layout's binding in slot 2, and the ids from sViewsWithIds in slots 3 to
 * 15. The constructor registers the child with setContainedBinding, so a change in it arrives at
 * onFieldChange as local field 0 and sets dirty bit 0x1. invalidateAll sets 0x2 and invalidates
 * the child as well. executeBindings has no expressions of its own: it only clears the bits and
 * runs the child's pending bindings.
 */
package com.braribex.taskmaster.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.braribex.taskmaster.R;

public class FragmentTimeLineBindingImpl extends FragmentTimeLineBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  // included layouts and view ids mapped to their index in the bindings array
  static {
    // Sized to the same 16 slots that are passed to mapBindings.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
    // The include sits inside slot 1 and its binding fills slot 2. The name and layout id must match
    // the included layout so that slot 2 holds a CalendarDayLegendContainerBinding.
    sIncludes.setIncludes(1, 
            new String[] {"calendar_day_legend_container"},
            new int[] {2},
            new int[] {R.layout.calendar_day_legend_container});
    sViewsWithIds = new android.util.SparseIntArray();
    // Ids start at 3 because slots 0 to 2 hold the root, the include container and the include's
    // binding.
    sViewsWithIds.put(R.id.bgTimeline, 3);
    sViewsWithIds.put(R.id.lytCalendar, 4);
    sViewsWithIds.put(R.id.exFivePreviousMonthImage, 5);
    sViewsWithIds.put(R.id.exOneMonthText, 6);
    sViewsWithIds.put(R.id.exOneYearText, 7);
    sViewsWithIds.put(R.id.exFiveNextMonthImage, 8);
    sViewsWithIds.put(R.id.btnSwitchCalendar, 9);
    sViewsWithIds.put(R.id.exOneCalendar, 10);
    sViewsWithIds.put(R.id.exSevenCalendar, 11);
    sViewsWithIds.put(R.id.lytEmpty, 12);
    sViewsWithIds.put(R.id.imgEmptyTask, 13);
    sViewsWithIds.put(R.id.lstTask, 14);
    sViewsWithIds.put(R.id.btnAddTask, 15);
  }

  public FragmentTimeLineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private FragmentTimeLineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the local field count and matches the single observed field handled in
    // onFieldChange. Arguments follow the superclass's parameter order, so lytBackground takes the
    // root from slot 0 and legendLayout takes slot 2.
    super(bindingComponent, root, 1
      , (android.widget.ImageView) bindings[3]
      , (com.braribex.taskmaster.widget.customview.MovableFloatingActionButton) bindings[15]
      , (android.widget.ImageView) bindings[9]
      , (android.widget.LinearLayout) bindings[1]
      , (android.widget.ImageView) bindings[8]
      , (android.widget.ImageView) bindings[5]
      , (com.braribex.taskmaster.widget.calendar.view.CalendarView) bindings[10]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[7]
      , (com.braribex.taskmaster.widget.calendar.view.WeekCalendarView) bindings[11]
      , (android.widget.ImageView) bindings[13]
      , (com.braribex.taskmaster.databinding.CalendarDayLegendContainerBinding) bindings[2]
      , (androidx.recyclerview.widget.RecyclerView) bindings[14]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (android.widget.LinearLayout) bindings[4]
      , (android.widget.LinearLayout) bindings[12]
      );
    // The container and the root are found by tag rather than id, so those tags are cleared once
    // they have been mapped.
    this.calendarView.setTag(null);
    // Registers the child as local field 0. Without this, changes inside the legend binding would
    // not mark this binding dirty.
    setContainedBinding(this.legendLayout);
    this.lytBackground.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // The child is invalidated as well, so both layouts rebind in the same pass.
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
    // Pending work in the child counts as pending here, because the child's bindings run from this
    // binding's executeBindings.
    if (legendLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so that observers inside the included layout use the same lifecycle owner as this
    // binding.
    legendLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeLegendLayout((com.braribex.taskmaster.databinding.CalendarDayLegendContainerBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLegendLayout(com.braribex.taskmaster.databinding.CalendarDayLegendContainerBinding legendLayout, int fieldId) {
    // Field id 0 means the child reported a change to all of its properties. Other ids return
    // false, so no rebind is requested for them. Example: flags 0x0 become 0x1, and
    // hasPendingBindings then returns true.
    if (fieldId == 0) {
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
    // The child's pending bindings run inside this pass, which is why hasPendingBindings and
    // invalidateAll also reach into it.
    executeBindingsOn(legendLayout);
    // batch finished
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): legendLayout
      flag 1 (0x2L): null
    flag mapping end*/
}
