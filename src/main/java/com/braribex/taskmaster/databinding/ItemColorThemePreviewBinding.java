/*
 * Exposes typed handles for item_color_theme_preview: imgColor, imgSelected and the FrameLayout
 * root lytColor, assigned once by a subclass constructor and final afterwards. Each inflate
 * overload that takes no component substitutes DataBindingUtil's default component. Every inflate
 * path ends in inflateInternal with R.layout.item_color_theme_preview, and the bind overloads
 * attach to a view already inflated from that layout.
 */
package com.braribex.taskmaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braribex.taskmaster.R;

/**
 * Typed handles for item_color_theme_preview.
 */
public abstract class ItemColorThemePreviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgColor;

  @NonNull
  public final ImageView imgSelected;

  /**
   * This is the layout root, the same view that getRoot returns.
   */
  @NonNull
  public final FrameLayout lytColor;

  /**
   * Parameters are in name order, and ItemColorThemePreviewBindingImpl feeds slots 1, 2 and 0.
   * Both ImageViews share a type, so reordering parameters here without changing that call would
   * still compile but swap imgColor and imgSelected.
   */
  public ItemColorThemePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgColor, ImageView imgSelected, FrameLayout lytColor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgColor = imgColor;
    this.imgSelected = imgSelected;
    this.lytColor = lytColor;
  }

  @NonNull
  public static ItemColorThemePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemColorThemePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemColorThemePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The three-argument inflate reaches here with the default component, so both paths inflate
    // the same layout id.
    return ViewDataBinding.<ItemColorThemePreviewBinding>inflateInternal(inflater, R.layout.item_color_theme_preview, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemColorThemePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root gets no parent-derived layout params and stays unattached.
    return ViewDataBinding.<ItemColorThemePreviewBinding>inflateInternal(inflater, R.layout.item_color_theme_preview, null, false, component);
  }

  /**
   * The view must be the root of item_color_theme_preview, because the result is cast to this type.
   */
  public static ItemColorThemePreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemColorThemePreviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemColorThemePreviewBinding)bind(component, view, R.layout.item_color_theme_preview);
  }
}
