/*
 * Supplies ThemePreviewFragment's injection hook; its binding and view-model type parameters are
 * handed to HiltFragmentBinding unchanged.
 */
package com.braribex.taskmaster.ui.component.persion.view;

import androidx.databinding.ViewDataBinding;

import com.braribex.taskmaster.ui.base.BaseViewModel;
import com.braribex.taskmaster.ui.base.HiltFragmentBinding;

import app.personal.ThemePreviewFragmentInjector;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for ThemePreviewFragment: injects it through ThemePreviewFragmentInjector on attach.
 */
public abstract class Hilt_ThemePreviewFragment<T extends ViewDataBinding, V extends BaseViewModel> extends HiltFragmentBinding<T, V> {
    /**
     * Hands this to the injector as a ThemePreviewFragment; a component without that injector
     * interface fails the first cast with ClassCastException.
     */
    @Override
    protected void injectMembers(Object component) {
        ((ThemePreviewFragmentInjector) component).injectThemePreviewFragment(UnsafeCasts.unsafeCast(this));
    }
}
