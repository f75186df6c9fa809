/*
 * Declares typed handles for the check button and the category text of item_category_widget, and
 * offers the usual ways to obtain them. Each inflate overload without a component fills in
 * DataBindingUtil's default component and falls through to inflateInternal with
 * R.layout.item_category_widget. The forms that take no parent inflate a detached view. The bind
 * overloads wrap a view that is already inflated instead. A concrete subclass supplies the views
 * through the constructor, which stores them in final fields.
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
 * Typed handles for one category row of the widget category picker.
 */
public abstract class ItemCategoryWidgetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnCheck;

  @NonNull
  public final TextView txtCategory;

  /**
   * Parameters arrive in alphabetical name order, not layout order.
   */
  public ItemCategoryWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnCheck, TextView txtCategory) {
    // _localFieldCount is the number of observable fields the subclass tracks;
    // ItemCategoryWidgetBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCheck = btnCheck;
    this.txtCategory = txtCategory;
  }

  @NonNull
  public static ItemCategoryWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCategoryWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Under LayoutInflater rules a null root makes attachToRoot irrelevant. A non-null root with
    // false only supplies layout params for the inflated view.
    return ViewDataBinding.<ItemCategoryWidgetBinding>inflateInternal(inflater, R.layout.item_category_widget, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemCategoryWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root gets no parent-derived layout params and stays
    // unattached until the caller adds it.
    return ViewDataBinding.<ItemCategoryWidgetBinding>inflateInternal(inflater, R.layout.item_category_widget, null, false, component);
  }

  /**
   * The view must be the root of item_category_widget, because the result is cast to this type.
   */
  public static ItemCategoryWidgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCategoryWidgetBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCategoryWidgetBinding)bind(component, view, R.layout.item_category_widget);
  }
}
