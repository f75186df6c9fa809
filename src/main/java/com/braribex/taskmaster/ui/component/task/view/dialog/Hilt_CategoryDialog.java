/*
 * Adds the injection hook for CategoryDialog to HiltDialogFragment, keeping its binding type B.
 */
package com.braribex.taskmaster.ui.component.task.view.dialog;

import androidx.databinding.ViewDataBinding;

import com.braribex.taskmaster.ui.base.HiltDialogFragment;

import app.taskdialog.CategoryDialogInjector;

/**
 * Hilt base for CategoryDialog: injects it through CategoryDialogInjector on attach.
 */
public abstract class Hilt_CategoryDialog<B extends ViewDataBinding> extends HiltDialogFragment<B> {
    /**
     * A plain cast of this to CategoryDialog; any other instance throws ClassCastException.
     */
    @Override
    protected void injectMembers(Object component) {
        ((CategoryDialogInjector) component).injectCategoryDialog((CategoryDialog) this);
    }
}
