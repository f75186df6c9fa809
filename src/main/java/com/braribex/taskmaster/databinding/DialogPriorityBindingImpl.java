/*
 * Concrete binding for dialog_priority. mapBindings fills a ten-slot array with the root and nine
 * id-tagged views, and the constructor casts each slot to its view type and passes them all, root
 * included, to DialogPriorityBinding. Afterwards the root's tag is cleared, the binding is
 * registered on the root and a first rebind is requested. The layout has no variables or observed
 * fields, so the remaining overrides only keep the dirty flag that hasPendingBindings reads.
 */
package com.braribex.taskmaster.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.braribex.taskmaster.R;

public class DialogPriorityBindingImpl extends DialogPriorityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnClose, 1);
    sViewsWithIds.put(R.id.lytHigh, 2);
    sViewsWithIds.put(R.id.lytLow, 3);
    sViewsWithIds.put(R.id.lytMedium, 4);
    sViewsWithIds.put(R.id.lytNone, 5);
    sViewsWithIds.put(R.id.txtHigh, 6);
    sViewsWithIds.put(R.id.txtLow, 7);
    sViewsWithIds.put(R.id.txtMedium, 8);
    sViewsWithIds.put(R.id.txtNone, 9);
  }

  public DialogPriorityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 slots: the root at 0 plus the nine ids mapped to 1 through 9 in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private DialogPriorityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass constructor's parameter order, not slot order. That is why
    // the root from slot 0 is the seventh argument, between the LinearLayouts and the TextViews.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        );
    this.rootView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
