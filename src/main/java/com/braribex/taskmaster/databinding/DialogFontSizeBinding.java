/*
 * Holds typed references to the dialog_font_size layout's three rows, lytNormal, lytMedium and
 * lytHuge, along with the image views imgNomart, imgMedium and imgHuge that sit in them. It also
 * offers static methods to inflate the layout or bind a view that is already inflated. The plain
 * overloads add DataBindingUtil's default component and forward to the deprecated ones, which call
 * into ViewDataBinding with R.layout.dialog_font_size.
 */
package com.braribex.taskmaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braribex.taskmaster.R;

public abstract class DialogFontSizeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgHuge;

  @NonNull
  public final ImageView imgMedium;

  @NonNull
  public final ImageView imgNomart;

  @NonNull
  public final LinearLayout lytHuge;

  @NonNull
  public final LinearLayout lytMedium;

  @NonNull
  public final LinearLayout lytNormal;

  /**
   * Assigns the six view fields in the order given. A subclass must pass its views in exactly this
   * parameter order, or a row would be paired with the wrong field.
   */
  public DialogFontSizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgHuge, ImageView imgMedium, ImageView imgNomart, LinearLayout lytHuge,
      LinearLayout lytMedium, LinearLayout lytNormal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgHuge = imgHuge;
    this.imgMedium = imgMedium;
    this.imgNomart = imgNomart;
    this.lytHuge = lytHuge;
    this.lytMedium = lytMedium;
    this.lytNormal = lytNormal;
  }

  @NonNull
  public static DialogFontSizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller decides where the returned root view goes.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFontSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root, the layout parameters come from it, and attachToRoot controls whether
    // the view is added to that root as well.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFontSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_font_size through inflateInternal and returns the binding created
    // for its root.
    return ViewDataBinding.<DialogFontSizeBinding>inflateInternal(inflater, R.layout.dialog_font_size, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogFontSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFontSizeBinding>inflateInternal(inflater, R.layout.dialog_font_size, null, false, component);
  }

  public static DialogFontSizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFontSizeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a root view of this layout and casts the result to this type.
    return (DialogFontSizeBinding)bind(component, view, R.layout.dialog_font_size);
  }
}
