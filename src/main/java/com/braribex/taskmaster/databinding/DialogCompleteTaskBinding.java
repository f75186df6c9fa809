/*
 * Holds the btnUndo TextView of the dialog_complete_task layout as a final field and offers static
 * inflate and bind factories for that layout. Every short overload adds DataBindingUtil's default
 * component and delegates, so inflation always reaches ViewDataBinding.inflateInternal and binding
 * reaches ViewDataBinding.bind with R.layout.dialog_complete_task. DialogCompleteTaskBindingImpl
 * provides the concrete instance.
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
 * Typed handles for dialog_complete_task, the bar shown during the undo window.
 */
public abstract class DialogCompleteTaskBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnUndo;

  public DialogCompleteTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnUndo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUndo = btnUndo;
  }

  @NonNull
  public static DialogCompleteTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCompleteTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCompleteTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot false, the parent only supplies layout params for the
    // inflated root; with true, the root is also added to it.
    return ViewDataBinding.<DialogCompleteTaskBinding>inflateInternal(inflater, R.layout.dialog_complete_task, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogCompleteTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCompleteTaskBinding>inflateInternal(inflater, R.layout.dialog_complete_task, null, false, component);
  }

  public static DialogCompleteTaskBinding bind(@NonNull View view) {
    // Give this the root view of an inflated dialog_complete_task. The layout id passed below
    // decides which binding class is built, and the result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCompleteTaskBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCompleteTaskBinding)bind(component, view, R.layout.dialog_complete_task);
  }
}
