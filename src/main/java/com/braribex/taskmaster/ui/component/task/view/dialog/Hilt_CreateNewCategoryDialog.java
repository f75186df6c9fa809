/*
 * Adds only the injection hook for CreateNewCategoryDialog to HiltDialogFragment, with the binding
 * type B passed through.
 */
package com.braribex.taskmaster.ui.component.task.view.dialog;

import androidx.databinding.ViewDataBinding;

import com.braribex.taskmaster.ui.base.HiltDialogFragment;

import app.taskdialog.CreateNewCategoryDialogInjector;

/**
 * Hilt base for CreateNewCategoryDialog: injects it through CreateNewCategoryDialogInjector on attach.
 */
public abstract class Hilt_CreateNewCategoryDialog<B extends ViewDataBinding> extends HiltDialogFragment<B> {
    /**
     * Both the component and this are cast directly, so either type mismatch throws
     * ClassCastException.
     */
    @Override
    protected void injectMembers(Object component) {
        ((CreateNewCategoryDialogInjector) component).injectCreateNewCategoryDialog((CreateNewCategoryDialog) this);
    }
}
