/*
 * Holds the two TextViews of the dialog_request_notify_permisson layout, btnAllow and
 * txtDescription, as final fields. It offers static factories to inflate that layout or bind an
 * inflated one. Each short overload supplies DataBindingUtil's default component and delegates, so
 * every path reaches ViewDataBinding.inflateInternal or ViewDataBinding.bind, keyed by
 * R.layout.dialog_request_notify_permisson.
 */
package com.braribex.taskmaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braribex.taskmaster.R;

public abstract class DialogRequestNotifyPermissonBinding extends ViewDataBinding {
  public final TextView btnAllow;

  public final TextView txtDescription;

  public DialogRequestNotifyPermissonBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnAllow, TextView txtDescription) {
    // DialogRequestNotifyPermissonBindingImpl passes 0 for _localFieldCount, so no fields are
    // observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAllow = btnAllow;
    this.txtDescription = txtDescription;
  }

  public static DialogRequestNotifyPermissonBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogRequestNotifyPermissonBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRequestNotifyPermissonBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<DialogRequestNotifyPermissonBinding>inflateInternal(inflater, R.layout.dialog_request_notify_permisson, root, attachToRoot, component);
  }

  @Deprecated
  public static DialogRequestNotifyPermissonBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and its
    // layout_ attributes are not applied.
    return ViewDataBinding.<DialogRequestNotifyPermissonBinding>inflateInternal(inflater, R.layout.dialog_request_notify_permisson, null, false, component);
  }

  public static DialogRequestNotifyPermissonBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRequestNotifyPermissonBinding bind(View view, Object component) {
    // Expects the root view of an inflated dialog_request_notify_permisson, since the result is
    // cast to this type.
    return (DialogRequestNotifyPermissonBinding)bind(component, view, R.layout.dialog_request_notify_permisson);
  }
}
