/*
 * Builds the item_color_theme_preview binding from an inflated view. mapBindings gathers the root
 * and the two id'd ImageViews into three slots. The private constructor passes them to
 * ItemColorThemePreviewBinding, clears the root's tag, registers the binding on the root and calls
 * invalidateAll. The synchronized mDirtyFlags marks a pending rebind, and executeBindings sets it
 * back to 0 without touching any view. setVariable and onFieldChange ignore their input.
 */
package com.braribex.taskmaster.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.braribex.taskmaster.R;

public class ItemColorThemePreviewBindingImpl extends ItemColorThemePreviewBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.imgColor, 1);
    sViewsWithIds.put(R.id.imgSelected, 2);
  }

  public ItemColorThemePreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemColorThemePreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[1]
      , (android.widget.ImageView) bindings[2]
      , (android.widget.FrameLayout) bindings[0]
      );
    this.lytColor.setTag(null);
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
  /**
   * Field initializers set this to all ones, and the constructor's invalidateAll then lowers it to
   * 0x1. After the first executeBindings it is 0, and hasPendingBindings turns false.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
