/*
 * Binds dialog_set_repeat by placing its seven named views in slots 1 to 7 and the root
 * LinearLayout in slot 0, then passing the slots to the parent in field order. With no data
 * expressions, executeBindings writes nothing to the views and only clears the pending flag that
 * invalidateAll set.
 */
package com.braribex.taskmaster.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.braribex.taskmaster.R;

public class DialogSetRepeatBindingImpl extends DialogSetRepeatBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnCancel, 1);
    sViewsWithIds.put(R.id.btnSave, 2);
    sViewsWithIds.put(R.id.edtNumber, 3);
    // Here slot order and parameter order agree, with slots 4 to 7 being txtDay, txtMonth, txtWeek
    // and txtYear, so each argument below reads the next index.
    sViewsWithIds.put(R.id.txtDay, 4);
    sViewsWithIds.put(R.id.txtMonth, 5);
    sViewsWithIds.put(R.id.txtWeek, 6);
    sViewsWithIds.put(R.id.txtYear, 7);
  }

  public DialogSetRepeatBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private DialogSetRepeatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.EditText) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        );
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    // Tags the root with this binding, which is how DataBindingUtil.getBinding finds it from the
    // view.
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

  /**
   * All bits start set; invalidateAll in the constructor replaces that value with 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
