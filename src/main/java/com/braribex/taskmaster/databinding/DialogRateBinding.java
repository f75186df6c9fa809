/*
 * Holds eleven views of the dialog_rate layout as final fields and offers static factories to
 * inflate or bind that layout. The views are the TextViews btnCancel and btnConfirm, the ImageView
 * imgRate, five ImageViews start1 to start5, and three more TextViews. Short overloads add
 * DataBindingUtil's default component and forward, so inflation ends in
 * ViewDataBinding.inflateInternal and binding in ViewDataBinding.bind, keyed by
 * R.layout.dialog_rate. The constructor takes the views in alphabetical field order, and
 * DialogRateBindingImpl reorders its slot array to match.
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
 * Typed handles for dialog_rate.
 */
public abstract class DialogRateBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ImageView imgRate;

  /**
   * start1 to start5 are five separate fields rather than an array, so code that handles them as a
   * group must name each one.
   */
  @NonNull
  public final ImageView start1;

  @NonNull
  public final ImageView start2;

  @NonNull
  public final ImageView start3;

  @NonNull
  public final ImageView start4;

  @NonNull
  public final ImageView start5;

  @NonNull
  public final TextView txtDes;

  @NonNull
  public final TextView txtDes1;

  @NonNull
  public final TextView txtRate;

  public DialogRateBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnCancel, TextView btnConfirm, ImageView imgRate, ImageView start1, ImageView start2, ImageView start3, ImageView start4, ImageView start5, TextView txtDes, TextView txtDes1, TextView txtRate) {
    // _localFieldCount is 0 from DialogRateBindingImpl, as no field of the layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.imgRate = imgRate;
    this.start1 = start1;
    this.start2 = start2;
    this.start3 = start3;
    this.start4 = start4;
    this.start5 = start5;
    this.txtDes = txtDes;
    this.txtDes1 = txtDes1;
    this.txtRate = txtRate;
  }

  @NonNull
  public static DialogRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRateBinding>inflateInternal(inflater, R.layout.dialog_rate, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller adds the returned root itself.
    return ViewDataBinding.<DialogRateBinding>inflateInternal(inflater, R.layout.dialog_rate, null, false, component);
  }

  /**
   * The view must be the root of dialog_rate, because the result is cast to this type.
   */
  public static DialogRateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRateBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogRateBinding)bind(component, view, R.layout.dialog_rate);
  }
}
