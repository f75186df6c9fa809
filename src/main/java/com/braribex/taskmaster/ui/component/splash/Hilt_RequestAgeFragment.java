/*
 * Adds the injection hook for RequestAgeFragment over HiltFragmentBinding, which gets the binding
 * and view-model types unchanged.
 */
package com.braribex.taskmaster.ui.component.splash;

import androidx.databinding.ViewDataBinding;

import com.braribex.taskmaster.ui.base.BaseViewModel;
import com.braribex.taskmaster.ui.base.HiltFragmentBinding;

import app.splash.RequestAgeFragmentInjector;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for RequestAgeFragment: injects it through RequestAgeFragmentInjector on attach.
 */
public abstract class Hilt_RequestAgeFragment<T extends ViewDataBinding, V extends BaseViewModel> extends HiltFragmentBinding<T, V> {
    /**
     * The component must implement RequestAgeFragmentInjector and this must be a
     * RequestAgeFragment; otherwise a ClassCastException is thrown at run time.
     */
    @Override
    protected void injectMembers(Object component) {
        ((RequestAgeFragmentInjector) component).injectRequestAgeFragment(UnsafeCasts.<RequestAgeFragment>unsafeCast(this));
    }
}
