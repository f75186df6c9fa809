/*
 * Base type for the dialog_category binding, giving typed access to two TextView buttons, the
 * category RecyclerView and the lytCreateCategory LinearLayout. The fields are final and filled
 * once by the subclass constructor. The layout root has no field of its own and is reached through
 * getRoot. Every static inflate and bind overload ends in a ViewDataBinding helper keyed by
 * R.layout.dialog_category, and the short overloads supply DataBindingUtil's default component.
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
 * Typed handles for dialog_category: the category list, the create row and the cancel and save buttons.
 */
public abstract class DialogCategoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final RecyclerView lstCategory;

  /**
   * Here lytCreateCategory is a LinearLayout, whereas the field of the same name in the
   * dialog_add_category binding is a TextView.
   */
  @NonNull
  public final LinearLayout lytCreateCategory;

  /**
   * Arguments follow field-name order, and the subclass passes mapped slots 1 to 4 in this
   * sequence.
   */
  public DialogCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel,
      TextView btnSave,
      RecyclerView lstCategory,
      LinearLayout lytCreateCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.lstCategory = lstCategory;
    this.lytCreateCategory = lytCreateCategory;
  }

  @NonNull
  public static DialogCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attach, so the root's XML layout params are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCategoryBinding>inflateInternal(inflater, R.layout.dialog_category, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCategoryBinding>inflateInternal(inflater, R.layout.dialog_category, null, false, component);
  }

  public static DialogCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCategoryBinding)bind(component, view, R.layout.dialog_category);
  }
}
