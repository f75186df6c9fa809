/*
 * The one hook this class adds over HiltFragmentBinding for ReportFragment; T and V go to the base
 * unchanged.
 */
package com.braribex.taskmaster.ui.component.persion.view;

import androidx.databinding.ViewDataBinding;

import com.braribex.taskmaster.ui.base.BaseViewModel;
import com.braribex.taskmaster.ui.base.HiltFragmentBinding;

import app.personal.ReportFragmentInjector;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for ReportFragment: injects it through ReportFragmentInjector on attach.
 */
public abstract class Hilt_ReportFragment<T extends ViewDataBinding, V extends BaseViewModel> extends HiltFragmentBinding<T, V> {
    /**
     * unsafeCast is unchecked on its own, but passing its result as a ReportFragment still makes
     * Java check the type at run time.
     */
    @Override
    protected void injectMembers(Object component) {
        ((ReportFragmentInjector) component).injectReportFragment(UnsafeCasts.unsafeCast(this));
    }
}
