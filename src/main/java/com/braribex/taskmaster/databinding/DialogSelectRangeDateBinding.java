/*
 * Holds typed references to the dialog_select_range_date views: the root FrameLayout and the three
 * text views txt7days, txt30days and txtAll. Callers get an instance from inflate, for a fresh
 * view tree, or from bind, for a root that is already inflated. Both paths end in ViewDataBinding
 * helpers keyed by R.layout.dialog_select_range_date, which return the concrete subclass behind
 * this abstract type.
 */
package com.braribex.taskmaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braribex.taskmaster.R;

/**
 * Typed handles for dialog_select_range_date.
 */
public abstract class DialogSelectRangeDateBinding extends ViewDataBinding {
  /**
   * This is the layout root, the same view that getRoot returns.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView txt30days;

  @NonNull
  public final TextView txt7days;

  @NonNull
  public final TextView txtAll;

  /**
   * Parameters follow field order, with txt30days before txt7days, which differs from the order of
   * their slots in the layout. Callers must match the views by position.
   */
  public DialogSelectRangeDateBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout rootView, TextView txt30days, TextView txt7days, TextView txtAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
    this.txt30days = txt30days;
    this.txt7days = txt7days;
    this.txtAll = txtAll;
  }

  @NonNull
  public static DialogSelectRangeDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The parent, when given, supplies layout parameters to the root FrameLayout; attachToRoot
   * decides whether the root is also added to that parent.
   */
  @NonNull
  public static DialogSelectRangeDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectRangeDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSelectRangeDateBinding>inflateInternal(inflater, R.layout.dialog_select_range_date, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogSelectRangeDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Works like the four-argument form with a null parent and no attach.
    return ViewDataBinding.<DialogSelectRangeDateBinding>inflateInternal(inflater, R.layout.dialog_select_range_date, null, false, component);
  }

  /**
   * The view must be the root of dialog_select_range_date, because the result is cast to this type.
   */
  public static DialogSelectRangeDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectRangeDateBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSelectRangeDateBinding)bind(component, view, R.layout.dialog_select_range_date);
  }
}
