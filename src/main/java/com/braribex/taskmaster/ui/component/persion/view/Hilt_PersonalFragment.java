/*
 * Gives PersonalFragment its injection hook, while the binding and view-model types go to
 * HiltFragmentBinding as given.
 */
package com.braribex.taskmaster.ui.component.persion.view;

import androidx.databinding.ViewDataBinding;

import com.braribex.taskmaster.ui.base.BaseViewModel;
import com.braribex.taskmaster.ui.base.HiltFragmentBinding;

import app.personal.PersonalFragmentInjector;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for PersonalFragment: injects it through PersonalFragmentInjector on attach.
 */
public abstract class Hilt_PersonalFragment<T extends ViewDataBinding, V extends BaseViewModel> extends HiltFragmentBinding<T, V> {
    /**
     * The component must implement PersonalFragmentInjector and this must be a PersonalFragment,
     * or the cast throws ClassCastException.
     */
    @Override
    protected void injectMembers(Object component) {
        ((PersonalFragmentInjector) component).injectPersonalFragment(UnsafeCasts.unsafeCast(this));
    }
}
