/*
 * Gives typed access to the two text views of the dialog_confirm_remove_task layout, btnCancel and
 * btnOK, and offers static entry points that inflate that layout or bind a view that is already
 * inflated. Each overload without a component argument fetches DataBindingUtil's default component
 * and forwards to the deprecated overload that takes one, and that overload passes the layout id
 * on to ViewDataBinding.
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

public abstract class DialogConfirmRemoveTaskBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOK;

  /**
   * Takes views that a subclass has already found, keeps them, and passes the local field count up
   * to ViewDataBinding.
   */
  public DialogConfirmRemoveTaskBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnCancel, TextView btnOK) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOK = btnOK;
  }

  @NonNull
  public static DialogConfirmRemoveTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as giving a null parent and false for attachToRoot, so the returned root
    // view has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogConfirmRemoveTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConfirmRemoveTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout parameters, and with attachToRoot true the inflated view is
    // also added to it.
    return ViewDataBinding.<DialogConfirmRemoveTaskBinding>inflateInternal(inflater, R.layout.dialog_confirm_remove_task, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogConfirmRemoveTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogConfirmRemoveTaskBinding>inflateInternal(inflater, R.layout.dialog_confirm_remove_task, null, false, component);
  }

  public static DialogConfirmRemoveTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogConfirmRemoveTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an existing view of this layout, cast to this type.
    return (DialogConfirmRemoveTaskBinding)bind(component, view, R.layout.dialog_confirm_remove_task);
  }
}
