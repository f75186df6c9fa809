/*
 * Collects the twelve views of dialog_submit_rating into final fields. These are four ImageViews
 * (btnCheckFunctions, btnCheckTranslate, checkDesign, checkDiff), the text views txtDesign,
 * txtDiff, txtFunc and txtTrans, the EditTexts edtFunction and edtOther, and the btnCancel and
 * btnConfirm text views. The binding holds no checked state; toggling the images and reading the
 * fields is left to the caller. Creation runs through the static inflate and bind methods, which
 * pass R.layout.dialog_submit_rating to ViewDataBinding.
 */
package com.braribex.taskmaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braribex.taskmaster.R;

/**
 * Typed handles for dialog_submit_rating.
 */
public abstract class DialogSubmitRatingBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  /**
   * This is an ImageView rather than a checkbox, so it has no checked state of its own. Whoever
   * handles its clicks must keep that state and change its image.
   */
  @NonNull
  public final ImageView btnCheckFunctions;

  @NonNull
  public final ImageView btnCheckTranslate;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ImageView checkDesign;

  @NonNull
  public final ImageView checkDiff;

  /**
   * Text fields are handed out as is; nothing here limits, trims or reads them.
   */
  @NonNull
  public final EditText edtFunction;

  @NonNull
  public final EditText edtOther;

  @NonNull
  public final TextView txtDesign;

  @NonNull
  public final TextView txtDiff;

  @NonNull
  public final TextView txtFunc;

  @NonNull
  public final TextView txtTrans;

  /**
   * The twelve parameters, many of the same type, are matched by position alone. The subclass must
   * list its slots in exactly this field order.
   */
  public DialogSubmitRatingBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnCancel, ImageView btnCheckFunctions, ImageView btnCheckTranslate, TextView btnConfirm, ImageView checkDesign, ImageView checkDiff, EditText edtFunction, EditText edtOther, TextView txtDesign, TextView txtDiff, TextView txtFunc, TextView txtTrans) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnCheckFunctions = btnCheckFunctions;
    this.btnCheckTranslate = btnCheckTranslate;
    this.btnConfirm = btnConfirm;
    this.checkDesign = checkDesign;
    this.checkDiff = checkDiff;
    this.edtFunction = edtFunction;
    this.edtOther = edtOther;
    this.txtDesign = txtDesign;
    this.txtDiff = txtDiff;
    this.txtFunc = txtFunc;
    this.txtTrans = txtTrans;
  }

  @NonNull
  public static DialogSubmitRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses the default binding component, like the one-argument form.
   */
  @NonNull
  public static DialogSubmitRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSubmitRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSubmitRatingBinding>inflateInternal(inflater, R.layout.dialog_submit_rating, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogSubmitRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSubmitRatingBinding>inflateInternal(inflater, R.layout.dialog_submit_rating, null, false, component);
  }

  /**
   * The view must be the root of dialog_submit_rating, because the result is cast to this type.
   */
  public static DialogSubmitRatingBinding bind(@NonNull View view) {
    // Forwards with the default component; the deprecated overload then casts the result to this
    // type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSubmitRatingBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSubmitRatingBinding)bind(component, view, R.layout.dialog_submit_rating);
  }
}
