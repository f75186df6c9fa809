/*
 * Wraps the dialog_thanks_feedback layout, whose one exposed view is the btnConfirm text view, in
 * a typed binding. The inflate overloads differ only in whether a parent and a binding component
 * are given, and each ends in ViewDataBinding.inflateInternal with
 * R.layout.dialog_thanks_feedback. bind ends in a cast of the binding that ViewDataBinding
 * produces for the given root.
 */
package com.braribex.taskmaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braribex.taskmaster.R;

/**
 * Typed handles for dialog_thanks_feedback.
 */
public abstract class DialogThanksFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnConfirm;

  /**
   * The one view arrives already found. The constructor only stores it after the base class has
   * recorded the root and the component.
   */
  public DialogThanksFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
  }

  @NonNull
  public static DialogThanksFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogThanksFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogThanksFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root argument may be null, in which case attachToRoot has no parent to attach to.
    return ViewDataBinding.<DialogThanksFeedbackBinding>inflateInternal(inflater, R.layout.dialog_thanks_feedback, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogThanksFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogThanksFeedbackBinding>inflateInternal(inflater, R.layout.dialog_thanks_feedback, null, false, component);
  }

  /**
   * The view must be the root of dialog_thanks_feedback, because the result is cast to this type.
   */
  public static DialogThanksFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogThanksFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // A view from another layout is not bound as this type, since the cast expects the
    // dialog_thanks_feedback root.
    return (DialogThanksFeedbackBinding)bind(component, view, R.layout.dialog_thanks_feedback);
  }
}
