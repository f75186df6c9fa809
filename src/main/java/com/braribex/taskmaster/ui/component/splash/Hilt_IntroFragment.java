/*
 * Adds only the injection hook for IntroFragment; T and V are forwarded to HiltFragmentBinding as
 * declared.
 */
package com.braribex.taskmaster.ui.component.splash;

import androidx.databinding.ViewDataBinding;

import com.braribex.taskmaster.ui.base.BaseViewModel;
import com.braribex.taskmaster.ui.base.HiltFragmentBinding;

import app.splash.IntroFragmentInjector;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for IntroFragment: injects it through IntroFragmentInjector on attach.
 */
public abstract class Hilt_IntroFragment<T extends ViewDataBinding, V extends BaseViewModel> extends HiltFragmentBinding<T, V> {
    /**
     * The explicit type witness makes unsafeCast return an IntroFragment, and the call site still
     * checks it, so a wrong type throws ClassCastException.
     */
    @Override
    protected void injectMembers(Object component) {
        ((IntroFragmentInjector) component).injectIntroFragment(UnsafeCasts.<IntroFragment>unsafeCast(this));
    }
}
