/*
 * Injection hook for SplashFragment; the binding and view-model type parameters pass straight to
 * HiltFragmentBinding.
 */
package com.braribex.taskmaster.ui.component.splash;

import androidx.databinding.ViewDataBinding;

import com.braribex.taskmaster.ui.base.BaseViewModel;
import com.braribex.taskmaster.ui.base.HiltFragmentBinding;

import app.splash.SplashFragmentInjector;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for SplashFragment: injects it through SplashFragmentInjector on attach.
 */
public abstract class Hilt_SplashFragment<T extends ViewDataBinding, V extends BaseViewModel> extends HiltFragmentBinding<T, V> {
    /**
     * unsafeCast with the SplashFragment witness is still checked where its result is passed, so a
     * wrong type throws ClassCastException.
     */
    @Override
    protected void injectMembers(Object component) {
        ((SplashFragmentInjector) component).injectSplashFragment(UnsafeCasts.<SplashFragment>unsafeCast(this));
    }
}
