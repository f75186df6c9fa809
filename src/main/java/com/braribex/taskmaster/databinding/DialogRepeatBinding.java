/*
 * Holds four views of the dialog_repeat layout as final fields, namely two TextViews, a
 * RecyclerView and a LinearLayout. It provides static factories to inflate that layout or bind to
 * an inflated one. Short overloads add DataBindingUtil's default component and forward, so
 * inflation always reaches ViewDataBinding.inflateInternal and binding reaches
 * ViewDataBinding.bind with R.layout.dialog_repeat.
 */
package com.braribex.taskmaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.braribex.taskmaster.R;

public abstract class DialogRepeatBinding extends ViewDataBinding {
  public final TextView btnCancel;

  public final TextView btnSave;

  /**
   * Nothing here sets an adapter or layout manager on the list.
   */
  public final RecyclerView lstRepeat;

  public final LinearLayout lytCreateRepeat;

  public DialogRepeatBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnCancel, TextView btnSave, RecyclerView lstRepeat, LinearLayout lytCreateRepeat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.lstRepeat = lstRepeat;
    this.lytCreateRepeat = lytCreateRepeat;
  }

  public static DialogRepeatBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogRepeatBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params for the inflated root; attachToRoot decides whether
    // it is also added to that root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRepeatBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<DialogRepeatBinding>inflateInternal(inflater, R.layout.dialog_repeat, root, attachToRoot, component);
  }

  @Deprecated
  public static DialogRepeatBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<DialogRepeatBinding>inflateInternal(inflater, R.layout.dialog_repeat, null, false, component);
  }

  public static DialogRepeatBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRepeatBinding bind(View view, Object component) {
    // The view must be the root of an inflated dialog_repeat for the cast to this type to hold.
    return (DialogRepeatBinding)bind(component, view, R.layout.dialog_repeat);
  }
}
