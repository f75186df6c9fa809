/*
 * Builds the theme preview binding from a root view. mapBindings walks the hierarchy once: it
 * drops each view listed in sViewsWithIds into its slot and puts the tagged root into slot 0. The
 * private constructor then hands the slots to the superclass. The binding holds no variables and
 * observes no fields, so its only state is one dirty bit: invalidateAll sets it and requests a
 * rebind, and executeBindings clears it without touching any view.
 */
package com.braribex.taskmaster.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.braribex.taskmaster.R;

public class FragmentThemePreviewBindingImpl extends FragmentThemePreviewBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  // view ids mapped to their index in the bindings array
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Slots start at 1 because slot 0 is the root, which has no entry here.
    sViewsWithIds.put(R.id.btnBack, 1);
    sViewsWithIds.put(R.id.btnNext, 2);
    sViewsWithIds.put(R.id.lytBackground, 3);
    sViewsWithIds.put(R.id.txtAll, 4);
    sViewsWithIds.put(R.id.txtWork, 5);
    sViewsWithIds.put(R.id.txtStudy, 6);
    sViewsWithIds.put(R.id.txtPerson, 7);
    sViewsWithIds.put(R.id.imgAdd, 8);
    sViewsWithIds.put(R.id.imgEmpty, 9);
    sViewsWithIds.put(R.id.imgHome, 10);
    sViewsWithIds.put(R.id.txtHome, 11);
    sViewsWithIds.put(R.id.lstColor, 12);
    sViewsWithIds.put(R.id.nativeAdView, 13);
    sViewsWithIds.put(R.id.adAppIcon, 14);
    sViewsWithIds.put(R.id.description, 15);
    sViewsWithIds.put(R.id.iconAd, 16);
    sViewsWithIds.put(R.id.ad_headline, 17);
    sViewsWithIds.put(R.id.ad_call_to_action, 18);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentThemePreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 19 is the slot count, the root plus the 18 ids mapped above. It must stay one more than the
    // highest slot in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private FragmentThemePreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are read in the superclass's parameter order, not slot order. For example, adAppIcon
    // comes first but lives in slot 14, and the ad_headline view in slot 17 becomes adHeadline.
    super(bindingComponent, root, 0
      , (com.google.android.material.imageview.ShapeableImageView) bindings[14]
      , (com.google.android.material.button.MaterialButton) bindings[18]
      , (android.widget.TextView) bindings[17]
      , (android.widget.ImageView) bindings[1]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[15]
      , (android.widget.TextView) bindings[16]
      , (android.widget.ImageView) bindings[8]
      , (android.widget.ImageView) bindings[9]
      , (android.widget.ImageView) bindings[10]
      , (androidx.recyclerview.widget.RecyclerView) bindings[12]
      , (android.widget.LinearLayout) bindings[3]
      , (com.google.android.gms.ads.nativead.NativeAdView) bindings[13]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[11]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[5]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The root was found by its tag. Clearing that tag before setRootTag leaves this binding as
    // the only thing stored on the root, where it can be looked up from the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Starts the first binding pass. With no expressions, that pass only clears the dirty bit.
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
    boolean variableSet = true;
      // No variables are held, so the value is ignored for every id.
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Clearing the flag is the whole pass. hasPendingBindings then reports false until
        // invalidateAll runs again.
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
