/*
 * Injection hook for ThemeFragment on top of HiltFragmentBinding, which receives T and V exactly
 * as declared here.
 */
package com.braribex.taskmaster.ui.component.persion.view;

import androidx.databinding.ViewDataBinding;

import com.braribex.taskmaster.ui.base.BaseViewModel;
import com.braribex.taskmaster.ui.base.HiltFragmentBinding;

import app.personal.ThemeFragmentInjector;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for ThemeFragment: injects it through ThemeFragmentInjector on attach.
 */
public abstract class Hilt_ThemeFragment<T extends ViewDataBinding, V extends BaseViewModel> extends HiltFragmentBinding<T, V> {
    /**
     * Both the component cast and the cast of this are checked at run time and throw
     * ClassCastException on a wrong type.
     */
    @Override
    protected void injectMembers(Object component) {
        ((ThemeFragmentInjector) component).injectThemeFragment(UnsafeCasts.unsafeCast(this));
    }
}
