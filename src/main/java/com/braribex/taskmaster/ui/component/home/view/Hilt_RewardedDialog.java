/*
 * Adds only the injection hook to the dialog base HiltDialogFragment, passing its binding type B
 * through unchanged.
 */
package com.braribex.taskmaster.ui.component.home.view;

import androidx.databinding.ViewDataBinding;

import com.braribex.taskmaster.ui.base.HiltDialogFragment;

import app.home.RewardedDialogInjector;

/**
 * Hilt base for RewardedDialog: injects it through RewardedDialogInjector on attach.
 */
public abstract class Hilt_RewardedDialog<B extends ViewDataBinding> extends HiltDialogFragment<B> {
    /**
     * A plain cast of this, so any instance that is not a RewardedDialog fails here with
     * ClassCastException.
     */
    @Override
    protected void injectMembers(Object component) {
        ((RewardedDialogInjector) component).injectRewardedDialog((RewardedDialog) this);
    }
}
