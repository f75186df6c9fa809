/*
 * Exposes the back image, the Done text and the lstImage RecyclerView of
 * dialog_select_image_feedback as final fields, so callers can set listeners and an adapter
 * without findViewById. All inflate and bind overloads funnel into two ViewDataBinding helpers
 * keyed by R.layout.dialog_select_image_feedback. The other overloads only supply the default
 * component or a null, unattached parent.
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
import androidx.recyclerview.widget.RecyclerView;

import com.braribex.taskmaster.R;

/**
 * Typed handles for dialog_select_image_feedback.
 */
public abstract class DialogSelectImageFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnDone;

  /**
   * The RecyclerView is handed over as is. The binding sets no adapter or layout manager, so the
   * caller must supply both before any items show.
   */
  @NonNull
  public final RecyclerView lstImage;

  public DialogSelectImageFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnBack, TextView btnDone, RecyclerView lstImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnDone = btnDone;
    this.lstImage = lstImage;
  }

  @NonNull
  public static DialogSelectImageFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated view is added to root at once. With false, root only
   * supplies layout parameters and the caller attaches the view later.
   */
  @NonNull
  public static DialogSelectImageFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectImageFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSelectImageFeedbackBinding>inflateInternal(inflater, R.layout.dialog_select_image_feedback, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogSelectImageFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSelectImageFeedbackBinding>inflateInternal(inflater, R.layout.dialog_select_image_feedback, null, false, component);
  }

  /**
   * The view must be the root of dialog_select_image_feedback, because the result is cast to this type.
   */
  public static DialogSelectImageFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id so that ViewDataBinding can pick the matching binding class for this
   * view.
   */
  @Deprecated
  public static DialogSelectImageFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSelectImageFeedbackBinding)bind(component, view, R.layout.dialog_select_image_feedback);
  }
}
