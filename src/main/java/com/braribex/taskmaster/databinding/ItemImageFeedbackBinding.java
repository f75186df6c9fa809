/*
 * Gives typed access to item_image_feedback's four views: the FrameLayouts lytAddImage and
 * lytImage and the ImageViews imgFeedback and btnClear, all stored by a subclass constructor.
 * Inflate overloads lacking a component fill in DataBindingUtil's default, and each ends in
 * inflateInternal with R.layout.item_image_feedback. The forms without a parent inflate a detached
 * view, while bind wraps an existing view of that layout instead.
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
 * Typed handles for item_image_feedback.
 */
public abstract class ItemImageFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClear;

  @NonNull
  public final ImageView imgFeedback;

  /**
   * lytAddImage and lytImage share a type, so a swapped constructor argument would compile and
   * bind the wrong view.
   */
  @NonNull
  public final FrameLayout lytAddImage;

  @NonNull
  public final FrameLayout lytImage;

  /**
   * Parameters follow name order, not layout order. ItemImageFeedbackBindingImpl passes slots 4,
   * 3, 1 and 2, so btnClear, mapped to slot 4, comes first.
   */
  public ItemImageFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnClear, ImageView imgFeedback, FrameLayout lytAddImage, FrameLayout lytImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClear = btnClear;
    this.imgFeedback = imgFeedback;
    this.lytAddImage = lytAddImage;
    this.lytImage = lytImage;
  }

  @NonNull
  public static ItemImageFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemImageFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImageFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemImageFeedbackBinding>inflateInternal(inflater, R.layout.item_image_feedback, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemImageFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemImageFeedbackBinding>inflateInternal(inflater, R.layout.item_image_feedback, null, false, component);
  }

  /**
   * The view must be the root of item_image_feedback, because the result is cast to this type.
   */
  public static ItemImageFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImageFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemImageFeedbackBinding)bind(component, view, R.layout.item_image_feedback);
  }
}
