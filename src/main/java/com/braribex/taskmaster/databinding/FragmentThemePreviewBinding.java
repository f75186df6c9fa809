/*
 * Holds typed references to the views of the theme preview layout, including a native ad block,
 * and offers static factories that return them. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_theme_preview. Where the caller leaves
 * them out, the overloads supply a null parent, no attach, or the default binding component. The
 * bind overloads wrap a view that is already inflated. The concrete subclass reads every view from
 * a slot array and passes it to the constructor, which only stores it, so the fields are ready as
 * soon as a factory returns.
 */
package com.braribex.taskmaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import com.braribex.taskmaster.R;

/**
 * Abstract because the object a factory returns is the subclass that the data binding mapper picks
 * for the layout id. Callers work only through this type's fields.
 */
public abstract class FragmentThemePreviewBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView adAppIcon;

  @NonNull
  public final MaterialButton adCallToAction;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView iconAd;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ImageView imgEmpty;

  @NonNull
  public final ImageView imgHome;

  @NonNull
  public final RecyclerView lstColor;

  @NonNull
  public final LinearLayout lytBackground;

  @NonNull
  public final NativeAdView nativeAdView;

  @NonNull
  public final TextView txtAll;

  @NonNull
  public final TextView txtHome;

  @NonNull
  public final TextView txtPerson;

  @NonNull
  public final TextView txtStudy;

  @NonNull
  public final TextView txtWork;

  /**
   * Arguments come in the same order as the fields, which is alphabetical by name rather than
   * layout order. A subclass must pass them in exactly this order, because many share a type, such
   * as the seven TextViews, and a swap would still compile. _localFieldCount is the number of
   * observed fields the base class tracks.
   */
  public FragmentThemePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView adAppIcon, MaterialButton adCallToAction, TextView adHeadline,
      ImageView btnBack, TextView btnNext, TextView description, TextView iconAd, ImageView imgAdd,
      ImageView imgEmpty, ImageView imgHome, RecyclerView lstColor, LinearLayout lytBackground,
      NativeAdView nativeAdView, TextView txtAll, TextView txtHome, TextView txtPerson,
      TextView txtStudy, TextView txtWork) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adAppIcon = adAppIcon;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.description = description;
    this.iconAd = iconAd;
    this.imgAdd = imgAdd;
    this.imgEmpty = imgEmpty;
    this.imgHome = imgHome;
    this.lstColor = lstColor;
    this.lytBackground = lytBackground;
    this.nativeAdView = nativeAdView;
    this.txtAll = txtAll;
    this.txtHome = txtHome;
    this.txtPerson = txtPerson;
    this.txtStudy = txtStudy;
    this.txtWork = txtWork;
  }

  @NonNull
  public static FragmentThemePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root's XML layout params are not resolved against any
    // container. Use the three-argument form when the container is known.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentThemePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentThemePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This layout id is shared by every inflate and bind path in this class. All of them must stay
    // equal, or inflating and binding would resolve to different layouts.
    return ViewDataBinding.<FragmentThemePreviewBinding>inflateInternal(inflater, R.layout.fragment_theme_preview, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentThemePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentThemePreviewBinding>inflateInternal(inflater, R.layout.fragment_theme_preview, null, false, component);
  }

  /**
   * The view must be the root of a fragment_theme_preview hierarchy. The base bind looks up the
   * binding class for that layout id, and the cast relies on that lookup yielding this type.
   */
  public static FragmentThemePreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentThemePreviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentThemePreviewBinding)bind(component, view, R.layout.fragment_theme_preview);
  }
}
