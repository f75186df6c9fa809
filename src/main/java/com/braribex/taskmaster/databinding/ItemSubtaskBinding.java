/*
 * Holds typed handles for item_subtask's five views: the ImageViews btnCheckbox, btnDelete and
 * btnSort, the EditText edtSubtask and the TextView txtSubtask. A subclass constructor sets them
 * once. Inflate overloads without a component use DataBindingUtil's default and route to
 * inflateInternal with R.layout.item_subtask, and those without a parent inflate a detached view.
 * The bind overloads wrap a view already inflated from that layout and cast the result.
 */
package com.braribex.taskmaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braribex.taskmaster.R;

public abstract class ItemSubtaskBinding extends ViewDataBinding {
  public final ImageView btnCheckbox;

  public final ImageView btnDelete;

  public final ImageView btnSort;

  public final EditText edtSubtask;

  public final TextView txtSubtask;

  /**
   * The three ImageView parameters are interchangeable to the compiler. ItemSubtaskBindingImpl
   * passes slots 1, 2 and 3 in this order, so keep both sides in step.
   */
  public ItemSubtaskBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnCheckbox, ImageView btnDelete, ImageView btnSort, EditText edtSubtask, TextView txtSubtask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCheckbox = btnCheckbox;
    this.btnDelete = btnDelete;
    this.btnSort = btnSort;
    this.edtSubtask = edtSubtask;
    this.txtSubtask = txtSubtask;
  }

  public static ItemSubtaskBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSubtaskBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubtaskBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemSubtaskBinding>inflateInternal(inflater, R.layout.item_subtask, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemSubtaskBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ItemSubtaskBinding>inflateInternal(inflater, R.layout.item_subtask, null, false, component);
  }

  public static ItemSubtaskBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubtaskBinding bind(View view, Object component) {
    return (ItemSubtaskBinding)bind(component, view, R.layout.item_subtask);
  }
}
