/*
 * Provides typed handles for item_image_selected: the ImageViews btnCheckBox and imgImage and the
 * TextView txtNumber, each assigned once through the constructor. The inflate overloads without a
 * component default it through DataBindingUtil and end in inflateInternal with
 * R.layout.item_image_selected. The overloads that take no parent inflate a detached view, and
 * bind adopts a view already inflated from that layout.
 */
package com.braribex.taskmaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braribex.taskmaster.R;

/**
 * Typed handles for item_image_selected.
 */
public abstract class ItemImageSelectedBinding extends ViewDataBinding {
  /**
   * btnCheckBox and imgImage are both ImageViews, so swapping their constructor arguments would
   * still compile.
   */
  @NonNull
  public final ImageView btnCheckBox;

  @NonNull
  public final ImageView imgImage;

  @NonNull
  public final TextView txtNumber;

  /**
   * Name order applies here. ItemImageSelectedBindingImpl passes slots 2, 1 and 3, so btnCheckBox
   * comes from slot 2 even though imgImage is mapped first.
   */
  public ItemImageSelectedBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnCheckBox, ImageView imgImage, TextView txtNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCheckBox = btnCheckBox;
    this.imgImage = imgImage;
    this.txtNumber = txtNumber;
  }

  @NonNull
  public static ItemImageSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemImageSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImageSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding inflateInternal builds, and the type argument only fixes
    // the static return type.
    return ViewDataBinding.<ItemImageSelectedBinding>inflateInternal(inflater, R.layout.item_image_selected, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemImageSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemImageSelectedBinding>inflateInternal(inflater, R.layout.item_image_selected, null, false, component);
  }

  /**
   * The view must be the root of item_image_selected, because the result is cast to this type.
   */
  public static ItemImageSelectedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImageSelectedBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemImageSelectedBinding)bind(component, view, R.layout.item_image_selected);
  }
}
