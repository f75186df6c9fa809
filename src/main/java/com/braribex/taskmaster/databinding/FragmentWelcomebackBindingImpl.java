/*
 * Builds the welcome-back binding from a root view. mapBindings fills 11 slots: the tagged
 * ConstraintLayout root goes in slot 0, and the ten ids in sViewsWithIds go in slots 1 to 10. The
 * private constructor passes these slots on in the superclass's parameter order. The binding has
 * no variables or observed fields, so its only state is a dirty bit that invalidateAll sets and
 * executeBindings clears without updating any view.
 */
package com.braribex.taskmaster.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.braribex.taskmaster.R;

public class FragmentWelcomebackBindingImpl extends FragmentWelcomebackBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  // view ids mapped to their index in the bindings array
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.img, 1);
    sViewsWithIds.put(R.id.txtDes1, 2);
    sViewsWithIds.put(R.id.txtDes2, 3);
    sViewsWithIds.put(R.id.btnContinue, 4);
    sViewsWithIds.put(R.id.nativeAdView, 5);
    sViewsWithIds.put(R.id.adAppIcon, 6);
    sViewsWithIds.put(R.id.description, 7);
    sViewsWithIds.put(R.id.iconAd, 8);
    sViewsWithIds.put(R.id.ad_headline, 9);
    sViewsWithIds.put(R.id.ad_call_to_action, 10);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentWelcomebackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 is the ten ids plus the root. It must stay one more than the highest slot in
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private FragmentWelcomebackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // With 0 observed fields, onFieldChange always returns false. Slot order differs from argument
    // order: for example, adAppIcon is slot 6 and adCallToAction is slot 10.
    super(bindingComponent, root, 0
      , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
      , (com.google.android.material.button.MaterialButton) bindings[10]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[8]
      , (android.widget.ImageView) bindings[1]
      , (com.google.android.gms.ads.nativead.NativeAdView) bindings[5]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[3]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root was found by its tag. Clearing that tag before setRootTag leaves only this binding
    // stored on the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment rather than OR: 0x1 is the only bit, so this resets any earlier state.
        // Example: the initial all-ones value becomes 0x1 in the constructor and 0 after the first
        // executeBindings.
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
    boolean variableSet = true;
      return variableSet;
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
    // batch finished
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
