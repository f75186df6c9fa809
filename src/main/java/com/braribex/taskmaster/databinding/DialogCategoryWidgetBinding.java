/*
 * Exposes the one RecyclerView of the dialog_category_widget layout as a final field and provides
 * static factories that inflate that layout or attach to an already inflated view. Short overloads
 * fill in DataBindingUtil's default component and forward to the longer ones. As a result, every
 * inflate path ends in ViewDataBinding.inflateInternal and both bind paths end in
 * ViewDataBinding.bind, each keyed by R.layout.dialog_category_widget.
 * DialogCategoryWidgetBindingImpl supplies the view through the constructor.
 */
package com.braribex.taskmaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.braribex.taskmaster.R;

/**
 * Typed handles for the widget category picker: one list.
 */
public abstract class DialogCategoryWidgetBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView lstCategory;

  /**
   * Parameters arrive in alphabetical name order, not layout order.
   */
  public DialogCategoryWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView lstCategory) {
    // DialogCategoryWidgetBindingImpl passes 0 here, since nothing in the layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.lstCategory = lstCategory;
  }

  @NonNull
  public static DialogCategoryWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCategoryWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCategoryWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCategoryWidgetBinding>inflateInternal(inflater, R.layout.dialog_category_widget, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogCategoryWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root,
    // and the root's layout_ attributes are not applied.
    return ViewDataBinding.<DialogCategoryWidgetBinding>inflateInternal(inflater, R.layout.dialog_category_widget, null, false, component);
  }

  /**
   * The view must be the root of dialog_category_widget, because the result is cast to this type.
   */
  public static DialogCategoryWidgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCategoryWidgetBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCategoryWidgetBinding)bind(component, view, R.layout.dialog_category_widget);
  }
}
