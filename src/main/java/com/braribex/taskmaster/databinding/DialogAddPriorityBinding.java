/*
 * Base type for the dialog_add_priority binding. It exposes five LinearLayout handles: four rows
 * named lytHigh, lytMedium, lytLow and lytNone, and a separate container named viewDialog that is
 * not the layout root. The fields are final and set once by the subclass constructor. Every static
 * inflate and bind overload resolves through a ViewDataBinding helper keyed by
 * R.layout.dialog_add_priority.
 */
package com.braribex.taskmaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braribex.taskmaster.R;

/**
 * Typed handles for dialog_add_priority: the four priority rows inside viewDialog, which can be moved next to an anchor through its margins.
 */
public abstract class DialogAddPriorityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lytHigh;

  @NonNull
  public final LinearLayout lytLow;

  @NonNull
  public final LinearLayout lytMedium;

  @NonNull
  public final LinearLayout lytNone;

  @NonNull
  public final LinearLayout viewDialog;

  /**
   * Arguments follow field-name order (lytHigh, lytLow, lytMedium, lytNone, viewDialog), and the
   * subclass passes mapped slots 1 to 5 in that same sequence. All five share one type, so
   * swapping two would put the wrong view behind a name without any cast error.
   */
  public DialogAddPriorityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lytHigh,
      LinearLayout lytLow,
      LinearLayout lytMedium,
      LinearLayout lytNone,
      LinearLayout viewDialog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lytHigh = lytHigh;
    this.lytLow = lytLow;
    this.lytMedium = lytMedium;
    this.lytNone = lytNone;
    this.viewDialog = viewDialog;
  }

  @NonNull
  public static DialogAddPriorityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAddPriorityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddPriorityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAddPriorityBinding>inflateInternal(inflater, R.layout.dialog_add_priority, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogAddPriorityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAddPriorityBinding>inflateInternal(inflater, R.layout.dialog_add_priority, null, false, component);
  }

  public static DialogAddPriorityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddPriorityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated dialog_add_priority tree, because the cast assumes
    // the mapper returned this layout's binding.
    return (DialogAddPriorityBinding)bind(component, view, R.layout.dialog_add_priority);
  }
}
