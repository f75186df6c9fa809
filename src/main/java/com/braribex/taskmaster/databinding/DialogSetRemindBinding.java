/*
 * Gives typed access to the ten views of dialog_set_remind: the btnCancel and btnSave text views,
 * the edtNumber field, and the seven text views txtSecond, txtMins, txtHours, txtDay, txtWeek,
 * txtMonth and txtYear. This abstract class only stores the views; a concrete subclass, created
 * through ViewDataBinding, looks them up. Callers obtain that subclass through inflate or bind.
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

public abstract class DialogSetRemindBinding extends ViewDataBinding {
  public final TextView btnCancel;

  public final TextView btnSave;

  /**
   * edtNumber is the only editable view. The binding does no parsing or range check on its text,
   * so callers must handle empty or non-numeric input.
   */
  public final EditText edtNumber;

  public final TextView txtDay;

  public final TextView txtHours;

  public final TextView txtMins;

  public final TextView txtMonth;

  public final TextView txtSecond;

  public final TextView txtWeek;

  public final TextView txtYear;

  /**
   * The parameters carry no nullability marks and are stored unchecked, so a null view here would
   * only fail once a caller uses that field.
   */
  public DialogSetRemindBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnCancel, TextView btnSave, EditText edtNumber, TextView txtDay, TextView txtHours, TextView txtMins, TextView txtMonth, TextView txtSecond, TextView txtWeek, TextView txtYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.edtNumber = edtNumber;
    this.txtDay = txtDay;
    this.txtHours = txtHours;
    this.txtMins = txtMins;
    this.txtMonth = txtMonth;
    this.txtSecond = txtSecond;
    this.txtWeek = txtWeek;
    this.txtYear = txtYear;
  }

  public static DialogSetRemindBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogSetRemindBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSetRemindBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<DialogSetRemindBinding>inflateInternal(inflater, R.layout.dialog_set_remind, root, attachToRoot, component);
  }

  @Deprecated
  public static DialogSetRemindBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<DialogSetRemindBinding>inflateInternal(inflater, R.layout.dialog_set_remind, null, false, component);
  }

  /**
   * The result is cast to DialogSetRemindBinding, so the view must be the root of
   * dialog_set_remind.
   */
  public static DialogSetRemindBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSetRemindBinding bind(View view, Object component) {
    return (DialogSetRemindBinding)bind(component, view, R.layout.dialog_set_remind);
  }
}
