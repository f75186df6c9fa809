/*
 * Dialog offering to watch an ad. The cancel button only dismisses it, while the watch button runs
 * the callback registered through onClickWatchAdsListener and then dismisses. On creation the
 * dialog is stretched to full width and its height fits the content.
 */
package com.braribex.taskmaster.ui.component.home.view;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.braribex.taskmaster.R;
import com.braribex.taskmaster.databinding.DialogRewardedBinding;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class RewardedDialog extends Hilt_RewardedDialog<DialogRewardedBinding> {

    private final int layoutId = R.layout.dialog_rewarded;

    /**
     * Null until onClickWatchAdsListener is called; while it is null, the watch button does
     * nothing and the dialog stays open.
     */
    private Function0<Unit> watchAdsCallback;

    public RewardedDialog() {
        super();
    }

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void init(View view) {
        getDataBinding().btnCancel.setOnClickListener(item -> dismissAllowingStateLoss());
        getDataBinding().btnWatchAd.setOnClickListener(this::onWatchAdClicked);
    }

    public void onWatchAdClicked(View item) {
        if (watchAdsCallback != null) {
            watchAdsCallback.invoke();
            // Allowing state loss keeps the dismissal from throwing if the click arrives after the
            // host has already saved its state.
            dismissAllowingStateLoss();
        }
    }

    public final void onClickWatchAdsListener(Function0<Unit> watchAdsCallback) {
        this.watchAdsCallback = watchAdsCallback;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
