/*
 * Concrete binding for dialog_font_size. mapBindings fills a seven-slot array from the view tree,
 * and the private constructor casts those slots into the parent's six fields, keeping the root
 * LinearLayout for itself. With no variables to bind, invalidateAll, hasPendingBindings and
 * executeBindings only set, test and clear one dirty flag.
 */
package com.braribex.taskmaster.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.braribex.taskmaster.R;

public class DialogFontSizeBindingImpl extends DialogFontSizeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Rows and images alternate in slot order: normal row 1, its image 2, medium row 3 and image
    // 4, huge row 5 and image 6. Slot 0 is the root.
    sViewsWithIds.put(R.id.lytNormal, 1);
    sViewsWithIds.put(R.id.imgNomart, 2);
    sViewsWithIds.put(R.id.lytMedium, 3);
    sViewsWithIds.put(R.id.imgMedium, 4);
    sViewsWithIds.put(R.id.lytHuge, 5);
    sViewsWithIds.put(R.id.imgHuge, 6);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public DialogFontSizeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The size 7 is the root plus the six id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private DialogFontSizeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments run from the last slot down to the first, matching the parent's parameters:
    // imgHuge gets bindings[6], imgMedium bindings[4], imgNomart bindings[2], then the rows get
    // slots 5, 3 and 1.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[1]
        );
    // Slot 0 is a LinearLayout here, unlike the ConstraintLayout roots of the other dialogs.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Attaches this binding to the root so that bind on that view can find it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // A single bit is enough because the whole layout is one bindable unit; requestRebind then
      // schedules executeBindings.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Pending stays true from construction until the first executeBindings, because the flag
      // starts with every bit set.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Reports success for every id while keeping nothing, since no variables exist.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, because the local field count is 0.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Resetting to 0 marks the bindings as done.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
