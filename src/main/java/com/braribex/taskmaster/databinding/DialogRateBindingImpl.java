/*
 * Concrete binding for dialog_rate. mapBindings fills a twelve-slot array in which slot 0 is the
 * root LinearLayout and slots 1 to 11 follow sViewsWithIds. The constructor reorders those slots
 * into the superclass's parameter order, keeps the root in mboundView0, clears its tag, registers
 * the binding on the root and requests a first rebind. Without variables or observed fields,
 * executeBindings only clears the dirty flag that hasPendingBindings reports.
 */
package com.braribex.taskmaster.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.braribex.taskmaster.R;

public class DialogRateBindingImpl extends DialogRateBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.imgRate, 1);
    sViewsWithIds.put(R.id.txtRate, 2);
    sViewsWithIds.put(R.id.txtDes, 3);
    sViewsWithIds.put(R.id.txtDes1, 4);
    sViewsWithIds.put(R.id.start1, 5);
    sViewsWithIds.put(R.id.start2, 6);
    sViewsWithIds.put(R.id.start3, 7);
    sViewsWithIds.put(R.id.start4, 8);
    sViewsWithIds.put(R.id.start5, 9);
    sViewsWithIds.put(R.id.btnCancel, 10);
    sViewsWithIds.put(R.id.btnConfirm, 11);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public DialogRateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 is one root slot plus the eleven ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private DialogRateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are numbered in sViewsWithIds order but arguments go in the superclass's order, so the
    // indices jump. For example, btnCancel, the first argument, takes slot 10, and txtRate, the
    // last, takes slot 2.
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[10]
      , (android.widget.TextView) bindings[11]
      , (android.widget.ImageView) bindings[1]
      , (android.widget.ImageView) bindings[5]
      , (android.widget.ImageView) bindings[6]
      , (android.widget.ImageView) bindings[7]
      , (android.widget.ImageView) bindings[8]
      , (android.widget.ImageView) bindings[9]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[2]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 1 is the only dirty bit this binding uses; it replaces the all-ones starting value of
        // mDirtyFlags.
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
