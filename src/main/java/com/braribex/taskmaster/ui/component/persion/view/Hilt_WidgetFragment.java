/*
 * Adds the injection hook for WidgetFragment over HiltFragmentBinding, passing T and V through
 * unchanged.
 */
package com.braribex.taskmaster.ui.component.persion.view;

import androidx.databinding.ViewDataBinding;

import com.braribex.taskmaster.ui.base.BaseViewModel;
import com.braribex.taskmaster.ui.base.HiltFragmentBinding;

import app.personal.WidgetFragmentInjector;

/**
 * Hilt base for WidgetFragment: injects it through WidgetFragmentInjector on attach.
 */
public abstract class Hilt_WidgetFragment<T extends ViewDataBinding, V extends BaseViewModel> extends HiltFragmentBinding<T, V> {
    /**
     * A plain cast to WidgetFragment, so any other subclass of this base fails here with
     * ClassCastException.
     */
    @Override
    protected void injectMembers(Object component) {
        ((WidgetFragmentInjector) component).injectWidgetFragment((WidgetFragment) this);
    }
}
