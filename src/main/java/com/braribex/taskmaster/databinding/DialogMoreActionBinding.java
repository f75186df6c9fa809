/*
 * Gives typed access to the dialog_more_action views: the lytEditTask and lytRemoveTask rows, the
 * txtHigh label, and the layout's root ConstraintLayout, which is exposed as rootView. Static
 * inflate and bind methods let callers create the layout or attach to one that already exists.
 * Each non-deprecated overload supplies DataBindingUtil's default component and defers to a
 * deprecated overload that passes R.layout.dialog_more_action to ViewDataBinding.
 */
package com.braribex.taskmaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braribex.taskmaster.R;

public abstract class DialogMoreActionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lytEditTask;

  @NonNull
  public final LinearLayout lytRemoveTask;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView txtHigh;

  /**
   * Stores the four views a subclass supplies. rootView is the same view as the binding's root,
   * not a child inside it.
   */
  public DialogMoreActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lytEditTask, LinearLayout lytRemoveTask, ConstraintLayout rootView,
      TextView txtHigh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lytEditTask = lytEditTask;
    this.lytRemoveTask = lytRemoveTask;
    this.rootView = rootView;
    this.txtHigh = txtHigh;
  }

  @NonNull
  public static DialogMoreActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving the root free for the caller to
    // place.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogMoreActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root provides layout parameters, and attachToRoot also decides whether the view
    // is added under it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMoreActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for its root view.
    return ViewDataBinding.<DialogMoreActionBinding>inflateInternal(inflater, R.layout.dialog_more_action, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogMoreActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogMoreActionBinding>inflateInternal(inflater, R.layout.dialog_more_action, null, false, component);
  }

  public static DialogMoreActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMoreActionBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for a root view of dialog_more_action and casts it to this type.
    return (DialogMoreActionBinding)bind(component, view, R.layout.dialog_more_action);
  }
}
