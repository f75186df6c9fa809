/*
 * Adds the injection hook for DialogCategoryWidget to HiltDialogFragment, keeping its binding type
 * T.
 */
package com.braribex.taskmaster.ui.component.settingwidget;

import androidx.databinding.ViewDataBinding;

import com.braribex.taskmaster.ui.base.HiltDialogFragment;

import app.settingwidget.DialogCategoryWidgetInjector;

/**
 * Hilt base for DialogCategoryWidget: injects it through DialogCategoryWidgetInjector on attach.
 */
public abstract class Hilt_DialogCategoryWidget<T extends ViewDataBinding> extends HiltDialogFragment<T> {
    /**
     * Casting the component and this both throw ClassCastException when the type does not match.
     */
    @Override
    protected void injectMembers(Object component) {
        ((DialogCategoryWidgetInjector) component).injectDialogCategoryWidget((DialogCategoryWidget) this);
    }
}
