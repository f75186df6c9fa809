/*
 * Holds thirteen views of the dialog_remind layout as final fields: five ImageViews, two TextViews
 * and six LinearLayouts. It also offers static factories to inflate that layout or bind to an
 * inflated one. Each short overload supplies DataBindingUtil's default component and delegates, so
 * inflation ends in ViewDataBinding.inflateInternal and binding in ViewDataBinding.bind, both
 * keyed by R.layout.dialog_remind. Fields are assigned once from the constructor, whose parameters
 * run in alphabetical order.
 */
package com.braribex.taskmaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braribex.taskmaster.R;

public abstract class DialogRemindBinding extends ViewDataBinding {
  /**
   * Names pair up: each btn ImageView has a lyt LinearLayout with the same suffix, 1Day, 30Mins,
   * 3Days, 5Mins and NoRemind, while lytCreateRemind has no btn partner.
   */
  public final ImageView btn1Day;

  public final ImageView btn30Mins;

  public final ImageView btn3Days;

  public final ImageView btn5Mins;

  public final TextView btnCancel;

  public final ImageView btnNoRemind;

  public final TextView btnSave;

  public final LinearLayout lyt1Day;

  public final LinearLayout lyt30Mins;

  public final LinearLayout lyt3Days;

  public final LinearLayout lyt5Mins;

  public final LinearLayout lytCreateRemind;

  public final LinearLayout lytNoRemind;

  public DialogRemindBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btn1Day, ImageView btn30Mins, ImageView btn3Days, ImageView btn5Mins, TextView btnCancel, ImageView btnNoRemind, TextView btnSave, LinearLayout lyt1Day, LinearLayout lyt30Mins, LinearLayout lyt3Days, LinearLayout lyt5Mins, LinearLayout lytCreateRemind, LinearLayout lytNoRemind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn1Day = btn1Day;
    this.btn30Mins = btn30Mins;
    this.btn3Days = btn3Days;
    this.btn5Mins = btn5Mins;
    this.btnCancel = btnCancel;
    this.btnNoRemind = btnNoRemind;
    this.btnSave = btnSave;
    this.lyt1Day = lyt1Day;
    this.lyt30Mins = lyt30Mins;
    this.lyt3Days = lyt3Days;
    this.lyt5Mins = lyt5Mins;
    this.lytCreateRemind = lytCreateRemind;
    this.lytNoRemind = lytNoRemind;
  }

  public static DialogRemindBinding inflate(LayoutInflater inflater) {
    // Inflates detached with the default component, so the caller must add the returned root to a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogRemindBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRemindBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<DialogRemindBinding>inflateInternal(inflater, R.layout.dialog_remind, root, attachToRoot, component);
  }

  @Deprecated
  public static DialogRemindBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<DialogRemindBinding>inflateInternal(inflater, R.layout.dialog_remind, null, false, component);
  }

  public static DialogRemindBinding bind(View view) {
    // Expects the root of an inflated dialog_remind. The layout id below selects the binding
    // class, and the result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRemindBinding bind(View view, Object component) {
    return (DialogRemindBinding)bind(component, view, R.layout.dialog_remind);
  }
}
