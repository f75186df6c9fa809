/*
 * Adds only the injection hook to HiltFragmentBinding; the binding and view-model type parameters
 * pass through to the base unchanged.
 */
package com.braribex.taskmaster.ui.component.persion.view;

import androidx.databinding.ViewDataBinding;

import com.braribex.taskmaster.ui.base.BaseViewModel;
import com.braribex.taskmaster.ui.base.HiltFragmentBinding;

import app.personal.ListTaskReportFragmentInjector;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for ListTaskReportFragment: injects it through ListTaskReportFragmentInjector on attach.
 */
public abstract class Hilt_ListTaskReportFragment<T extends ViewDataBinding, V extends BaseViewModel> extends HiltFragmentBinding<T, V> {
    /**
     * Casts the component to the screen's injector and this to ListTaskReportFragment; a mismatch
     * on either side throws ClassCastException.
     */
    @Override
    protected void injectMembers(Object component) {
        ((ListTaskReportFragmentInjector) component).injectListTaskReportFragment(UnsafeCasts.unsafeCast(this));
    }
}
