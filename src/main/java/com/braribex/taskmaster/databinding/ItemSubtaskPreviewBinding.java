/*
 * Holds typed handles for item_subtask_preview's check ImageView and subtask TextView, each set
 * once by a subclass constructor. Inflate overloads without a component use DataBindingUtil's
 * default component and end in inflateInternal with R.layout.item_subtask_preview. Those without a
 * parent inflate a detached view. The bind overloads wrap a view already inflated from that layout
 * and cast the result to this type.
 */
package com.braribex.taskmaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braribex.taskmaster.R;

public abstract class ItemSubtaskPreviewBinding extends ViewDataBinding {
  public final ImageView btnCheckbox;

  public final TextView txtSubtask;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
   */
  public ItemSubtaskPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnCheckbox, TextView txtSubtask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCheckbox = btnCheckbox;
    this.txtSubtask = txtSubtask;
  }

  public static ItemSubtaskPreviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSubtaskPreviewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubtaskPreviewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemSubtaskPreviewBinding>inflateInternal(inflater, R.layout.item_subtask_preview, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemSubtaskPreviewBinding inflate(LayoutInflater inflater,
      Object component) {
    // With a null parent and attachToRoot false, the returned binding's root is unattached, and
    // the caller must add it to a parent.
    return ViewDataBinding.<ItemSubtaskPreviewBinding>inflateInternal(inflater, R.layout.item_subtask_preview, null, false, component);
  }

  public static ItemSubtaskPreviewBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubtaskPreviewBinding bind(View view, Object component) {
    return (ItemSubtaskPreviewBinding)bind(component, view, R.layout.item_subtask_preview);
  }
}
