/*
 * SetRepeatDialog extends this with DialogSetRepeatBinding as T; the class adds only the hook that
 * fills its injected fields.
 */
package com.braribex.taskmaster.ui.component.task.view.dialog;

import androidx.databinding.ViewDataBinding;

import com.braribex.taskmaster.ui.base.HiltDialogFragment;

import app.taskdialog.SetRepeatDialogInjector;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for SetRepeatDialog: injects it through SetRepeatDialogInjector on attach.
 */
public abstract class Hilt_SetRepeatDialog<T extends ViewDataBinding> extends HiltDialogFragment<T> {
    /**
     * The component must implement SetRepeatDialogInjector and this must be a SetRepeatDialog, or
     * a ClassCastException is thrown.
     */
    @Override
    protected void injectMembers(Object component) {
        ((SetRepeatDialogInjector) component).injectSetRepeatDialog(UnsafeCasts.<SetRepeatDialog>unsafeCast(this));
    }
}
