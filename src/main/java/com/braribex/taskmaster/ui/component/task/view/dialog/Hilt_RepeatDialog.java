/*
 * Adds the injection hook for RepeatDialog to HiltDialogFragment, passing its binding type T
 * through unchanged.
 */
package com.braribex.taskmaster.ui.component.task.view.dialog;

import androidx.databinding.ViewDataBinding;

import com.braribex.taskmaster.ui.base.HiltDialogFragment;

import app.taskdialog.RepeatDialogInjector;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for RepeatDialog: injects it through RepeatDialogInjector on attach.
 */
public abstract class Hilt_RepeatDialog<T extends ViewDataBinding> extends HiltDialogFragment<T> {
    /**
     * The RepeatDialog witness is still checked where the result is passed, so a wrong instance
     * throws ClassCastException.
     */
    @Override
    protected void injectMembers(Object component) {
        ((RepeatDialogInjector) component).injectRepeatDialog(UnsafeCasts.<RepeatDialog>unsafeCast(this));
    }
}
