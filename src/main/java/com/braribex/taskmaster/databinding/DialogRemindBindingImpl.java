/*
 * Concrete binding for dialog_remind. mapBindings fills a fourteen-slot array, with slot 0 the
 * root LinearLayout and slots 1 to 13 the views listed in sViewsWithIds, and the constructor casts
 * and passes those slots to DialogRemindBinding in the same order. It then clears the root's tag,
 * stores the binding on the root and requests a first rebind. The layout has no variables and no
 * observed fields, so the other overrides only manage a single dirty bit.
 */
package com.braribex.taskmaster.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.braribex.taskmaster.R;

public class DialogRemindBindingImpl extends DialogRemindBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn1Day, 1);
    sViewsWithIds.put(R.id.btn30Mins, 2);
    sViewsWithIds.put(R.id.btn3Days, 3);
    sViewsWithIds.put(R.id.btn5Mins, 4);
    sViewsWithIds.put(R.id.btnCancel, 5);
    sViewsWithIds.put(R.id.btnNoRemind, 6);
    sViewsWithIds.put(R.id.btnSave, 7);
    sViewsWithIds.put(R.id.lyt1Day, 8);
    sViewsWithIds.put(R.id.lyt30Mins, 9);
    sViewsWithIds.put(R.id.lyt3Days, 10);
    sViewsWithIds.put(R.id.lyt5Mins, 11);
    sViewsWithIds.put(R.id.lytCreateRemind, 12);
    sViewsWithIds.put(R.id.lytNoRemind, 13);
  }

  public DialogRemindBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 14 slots: the root plus thirteen ids; a smaller count would leave no slot for the highest
    // index, 13.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private DialogRemindBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Ids were numbered in the same alphabetical order as the superclass parameters, so slot n is
    // simply argument n.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[13]
        );
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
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
  public boolean setVariable(int variableId, Object variable)  {
    // Every id is accepted and the value ignored, since no variable feeds any view.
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
