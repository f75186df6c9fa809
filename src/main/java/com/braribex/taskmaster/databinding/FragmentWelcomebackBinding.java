/*
 * Holds typed references to the views of the welcome-back layout: an image, two text views,
 * btnContinue, and a native ad block with its icon, headline and call-to-action. Each inflate
 * overload forwards to ViewDataBinding.inflateInternal with R.layout.fragment_welcomeback. Where
 * the caller omits them, the overloads supply a null parent, no attach, or the default binding
 * component. The bind overloads wrap a view that is already inflated from that layout. The
 * constructor stores each view once, so the fields are final and ready when a factory returns.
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

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import com.braribex.taskmaster.R;

public abstract class FragmentWelcomebackBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView adAppIcon;

  @NonNull
  public final MaterialButton adCallToAction;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView iconAd;

  @NonNull
  public final ImageView img;

  @NonNull
  public final NativeAdView nativeAdView;

  @NonNull
  public final TextView txtDes1;

  @NonNull
  public final TextView txtDes2;

  /**
   * Parameters follow alphabetical field order, matching the concrete class's argument list.
   * btnContinue, description, iconAd, txtDes1 and txtDes2 are all TextViews, so swapping two of
   * them would compile and bind the wrong view.
   */
  public FragmentWelcomebackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView adAppIcon, MaterialButton adCallToAction, TextView adHeadline,
      TextView btnContinue, TextView description, TextView iconAd, ImageView img,
      NativeAdView nativeAdView, TextView txtDes1, TextView txtDes2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adAppIcon = adAppIcon;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.btnContinue = btnContinue;
    this.description = description;
    this.iconAd = iconAd;
    this.img = img;
    this.nativeAdView = nativeAdView;
    this.txtDes1 = txtDes1;
    this.txtDes2 = txtDes2;
  }

  @NonNull
  public static FragmentWelcomebackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWelcomebackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass the container and false when a fragment's onCreateView returns the view itself, so the
    // view is not added to the container twice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWelcomebackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The same layout id appears in every inflate and bind path, and all of them must stay equal.
    return ViewDataBinding.<FragmentWelcomebackBinding>inflateInternal(inflater, R.layout.fragment_welcomeback, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentWelcomebackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWelcomebackBinding>inflateInternal(inflater, R.layout.fragment_welcomeback, null, false, component);
  }

  public static FragmentWelcomebackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWelcomebackBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_welcomeback. The cast relies on the binding lookup for
    // that layout id returning this type.
    return (FragmentWelcomebackBinding)bind(component, view, R.layout.fragment_welcomeback);
  }
}
