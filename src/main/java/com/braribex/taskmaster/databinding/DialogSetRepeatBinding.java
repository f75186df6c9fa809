/*
 * Gives typed access to the seven views of dialog_set_repeat: the btnCancel and btnSave text
 * views, the edtNumber field, and the txtDay, txtWeek, txtMonth and txtYear text views. The static
 * inflate and bind methods pass R.layout.dialog_set_repeat to ViewDataBinding, which creates the
 * concrete subclass.
 */
package com.braribex.taskmaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braribex.taskmaster.R;

public abstract class DialogSetRepeatBinding extends ViewDataBinding {
  public final TextView btnCancel;

  public final TextView btnSave;

  public final EditText edtNumber;

  public final TextView txtDay;

  public final TextView txtMonth;

  public final TextView txtWeek;

  public final TextView txtYear;

  /**
   * The unit views come in the order txtDay, txtMonth, txtWeek, txtYear. All four share one type,
   * so the subclass must pass its slots in exactly this order; a mix-up would still compile.
   */
  public DialogSetRepeatBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnCancel, TextView btnSave, EditText edtNumber, TextView txtDay, TextView txtMonth, TextView txtWeek, TextView txtYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.edtNumber = edtNumber;
    this.txtDay = txtDay;
    this.txtMonth = txtMonth;
    this.txtWeek = txtWeek;
    this.txtYear = txtYear;
  }

  public static DialogSetRepeatBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogSetRepeatBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSetRepeatBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<DialogSetRepeatBinding>inflateInternal(inflater, R.layout.dialog_set_repeat, root, attachToRoot, component);
  }

  @Deprecated
  public static DialogSetRepeatBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<DialogSetRepeatBinding>inflateInternal(inflater, R.layout.dialog_set_repeat, null, false, component);
  }

  /**
   * Only a root inflated from dialog_set_repeat yields this type, because the result is cast to
   * DialogSetRepeatBinding.
   */
  public static DialogSetRepeatBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSetRepeatBinding bind(View view, Object component) {
    return (DialogSetRepeatBinding)bind(component, view, R.layout.dialog_set_repeat);
  }
}
