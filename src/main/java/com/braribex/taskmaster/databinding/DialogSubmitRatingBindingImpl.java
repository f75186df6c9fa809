/*
 * Builds the dialog_submit_rating binding. mapBindings gathers the twelve named views into slots 1
 * to 12 as listed in the map, and the constructor reorders them into the parent's field order
 * while keeping the root LinearLayout privately. The layout binds no data, so the dirty flag goes
 * from 0x1 after invalidateAll to 0 after executeBindings and marks nothing but a pending pass.
 */
package com.braribex.taskmaster.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.braribex.taskmaster.R;

public class DialogSubmitRatingBindingImpl extends DialogSubmitRatingBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Slots pair each image with the text view after it, checkDesign 1 with txtDesign 2 and
    // checkDiff 3 with txtDiff 4. They end with btnCancel at 11 and btnConfirm at 12.
    sViewsWithIds.put(R.id.checkDesign, 1);
    sViewsWithIds.put(R.id.txtDesign, 2);
    sViewsWithIds.put(R.id.checkDiff, 3);
    sViewsWithIds.put(R.id.txtDiff, 4);
    sViewsWithIds.put(R.id.btnCheckFunctions, 5);
    sViewsWithIds.put(R.id.txtFunc, 6);
    sViewsWithIds.put(R.id.edtFunction, 7);
    sViewsWithIds.put(R.id.btnCheckTranslate, 8);
    sViewsWithIds.put(R.id.txtTrans, 9);
    sViewsWithIds.put(R.id.edtOther, 10);
    sViewsWithIds.put(R.id.btnCancel, 11);
    sViewsWithIds.put(R.id.btnConfirm, 12);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public DialogSubmitRatingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private DialogSubmitRatingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order: btnCancel, the first
    // parameter, reads slot 11, and btnCheckFunctions reads slot 5. A new view therefore needs a
    // slot here and a matching parameter position.
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[11]
      , (android.widget.ImageView) bindings[5]
      , (android.widget.ImageView) bindings[8]
      , (android.widget.TextView) bindings[12]
      , (android.widget.ImageView) bindings[1]
      , (android.widget.ImageView) bindings[3]
      , (android.widget.EditText) bindings[7]
      , (android.widget.EditText) bindings[10]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[9]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout declares no variables, so any id is reported as handled.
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
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
