/*
 * Gives typed access to the dialog_create_new_category views (the btnCancel and btnSave text views
 * and the edtCategoryName input field) and offers static ways to inflate the layout or bind an
 * existing view. The overloads that take no component look up DataBindingUtil's default component
 * and forward to the deprecated variants, and those variants give ViewDataBinding the layout id
 * that fixes which layout is produced.
 */
package com.braribex.taskmaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braribex.taskmaster.R;

public abstract class DialogCreateNewCategoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final EditText edtCategoryName;

  /**
   * Stores the three views that a subclass has found. The order of its parameters is the order
   * that subclass must pass them in.
   */
  public DialogCreateNewCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnCancel, TextView btnSave, EditText edtCategoryName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.edtCategoryName = edtCategoryName;
  }

  @NonNull
  public static DialogCreateNewCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller places the returned root, for
    // example as a dialog's content.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCreateNewCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent only shapes the layout parameters unless attachToRoot is true, in which case the
    // view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCreateNewCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_create_new_category and returns the binding that
    // belongs to its root.
    return ViewDataBinding.<DialogCreateNewCategoryBinding>inflateInternal(inflater, R.layout.dialog_create_new_category, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogCreateNewCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCreateNewCategoryBinding>inflateInternal(inflater, R.layout.dialog_create_new_category, null, false, component);
  }

  public static DialogCreateNewCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCreateNewCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of this layout. The result is cast to this type.
    return (DialogCreateNewCategoryBinding)bind(component, view, R.layout.dialog_create_new_category);
  }
}
