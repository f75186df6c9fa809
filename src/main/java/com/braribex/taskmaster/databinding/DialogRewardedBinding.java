/*
 * Gives code typed access to the two text views of the dialog_rewarded layout, btnCancel and
 * btnWatchAd. Every inflate overload and both bind overloads end in ViewDataBinding, which builds
 * the concrete binding for R.layout.dialog_rewarded. The shorter overloads only fill in the
 * default binding component or a null, unattached parent.
 */
package com.braribex.taskmaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braribex.taskmaster.R;

/**
 * Typed handles for dialog_rewarded, the question before a template download's rewarded ad: Cancel and Watch.
 */
public abstract class DialogRewardedBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnWatchAd;

  /**
   * The subclass calls this with views it has already looked up. The fields are final, so each
   * binding keeps the same views for its whole life.
   */
  public DialogRewardedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel,
      TextView btnWatchAd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnWatchAd = btnWatchAd;
  }

  @NonNull
  public static DialogRewardedBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the component overload, which inflates with a null parent and attachToRoot
    // false. The root's layout_ attributes then have no parent to apply to, and the caller must
    // attach the view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogRewardedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRewardedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRewardedBinding>inflateInternal(inflater, R.layout.dialog_rewarded, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogRewardedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogRewardedBinding>inflateInternal(inflater, R.layout.dialog_rewarded, null, false, component);
  }

  /**
   * The result is cast to DialogRewardedBinding, so the view must be the root of dialog_rewarded.
   */
  public static DialogRewardedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRewardedBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogRewardedBinding)bind(component, view, R.layout.dialog_rewarded);
  }
}
