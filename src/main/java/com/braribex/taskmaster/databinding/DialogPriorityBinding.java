/*
 * Gives typed access to the dialog_priority views: four option rows (lytNone, lytLow, lytMedium
 * and lytHigh), each with a text view of the same level, plus the btnClose image and the root
 * ConstraintLayout exposed as rootView. Static methods inflate R.layout.dialog_priority or bind an
 * existing view. The overloads with no component fetch DataBindingUtil's default one and pass it
 * to the deprecated overloads, which do the work through ViewDataBinding.
 */
package com.braribex.taskmaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braribex.taskmaster.R;

public abstract class DialogPriorityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final LinearLayout lytHigh;

  @NonNull
  public final LinearLayout lytLow;

  @NonNull
  public final LinearLayout lytMedium;

  @NonNull
  public final LinearLayout lytNone;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView txtHigh;

  @NonNull
  public final TextView txtLow;

  @NonNull
  public final TextView txtMedium;

  @NonNull
  public final TextView txtNone;

  /**
   * Takes ten views in a fixed order: close button, rows from high to none, root, then labels from
   * high to none. Any subclass must keep this order, because the parameters are matched only by
   * position and type, and views of the same type could be swapped without any error.
   */
  public DialogPriorityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, LinearLayout lytHigh, LinearLayout lytLow, LinearLayout lytMedium,
      LinearLayout lytNone, ConstraintLayout rootView, TextView txtHigh, TextView txtLow,
      TextView txtMedium, TextView txtNone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.lytHigh = lytHigh;
    this.lytLow = lytLow;
    this.lytMedium = lytMedium;
    this.lytNone = lytNone;
    this.rootView = rootView;
    this.txtHigh = txtHigh;
    this.txtLow = txtLow;
    this.txtMedium = txtMedium;
    this.txtNone = txtNone;
  }

  @NonNull
  public static DialogPriorityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the returned root is unattached until the caller places it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPriorityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root, when non-null, supplies layout parameters, and attachToRoot also adds the view to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPriorityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the priority layout and returns the binding bound to its root.
    return ViewDataBinding.<DialogPriorityBinding>inflateInternal(inflater, R.layout.dialog_priority, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogPriorityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPriorityBinding>inflateInternal(inflater, R.layout.dialog_priority, null, false, component);
  }

  public static DialogPriorityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPriorityBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a root view of dialog_priority, cast to this type.
    return (DialogPriorityBinding)bind(component, view, R.layout.dialog_priority);
  }
}
