/*
 * Base type for the dialog_add_category layout binding. It holds the category RecyclerView, the
 * lytCreateCategory TextView and the LinearLayout root as final fields that the subclass
 * constructor sets once. Every inflate and bind overload routes to a ViewDataBinding helper keyed
 * by R.layout.dialog_add_category, and the overloads without a component supply DataBindingUtil's
 * default component.
 */
package com.braribex.taskmaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.braribex.taskmaster.R;

/**
 * Typed handles for dialog_add_category, the category panel of the add-task sheet. The layout root is exposed as rootView.
 */
public abstract class DialogAddCategoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView lstCategory;

  @NonNull
  public final TextView lytCreateCategory;

  /**
   * Holds the same view that getRoot returns, because the subclass passes mapped slot 0 into it.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * _localFieldCount is the number of observable slots the base class tracks, and the subclass
   * passes 0.
   */
  public DialogAddCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView lstCategory,
      TextView lytCreateCategory,
      LinearLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lstCategory = lstCategory;
    this.lytCreateCategory = lytCreateCategory;
    this.rootView = rootView;
  }

  @NonNull
  public static DialogAddCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached. With a null parent and attachToRoot false, the root's XML layout params
    // are dropped, so callers that need them should use the three-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAddCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAddCategoryBinding>inflateInternal(inflater, R.layout.dialog_add_category, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogAddCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAddCategoryBinding>inflateInternal(inflater, R.layout.dialog_add_category, null, false, component);
  }

  public static DialogAddCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogAddCategoryBinding)bind(component, view, R.layout.dialog_add_category);
  }
}
