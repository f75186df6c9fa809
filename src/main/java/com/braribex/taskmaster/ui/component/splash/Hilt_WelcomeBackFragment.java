/*
 * Adds only the injection hook for WelcomeBackFragment, forwarding its binding and view-model type
 * parameters to HiltFragmentBinding unchanged.
 */
package com.braribex.taskmaster.ui.component.splash;

import androidx.databinding.ViewDataBinding;

import com.braribex.taskmaster.ui.base.BaseViewModel;
import com.braribex.taskmaster.ui.base.HiltFragmentBinding;

import app.splash.WelcomeBackFragmentInjector;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for WelcomeBackFragment: injects it through WelcomeBackFragmentInjector on attach.
 */
public abstract class Hilt_WelcomeBackFragment<T extends ViewDataBinding, V extends BaseViewModel> extends HiltFragmentBinding<T, V> {
    /**
     * Casts the component to WelcomeBackFragmentInjector and this to WelcomeBackFragment; a
     * mismatch on either side throws ClassCastException at run time.
     */
    @Override
    protected void injectMembers(Object component) {
        ((WelcomeBackFragmentInjector) component).injectWelcomeBackFragment(UnsafeCasts.<WelcomeBackFragment>unsafeCast(this));
    }
}
