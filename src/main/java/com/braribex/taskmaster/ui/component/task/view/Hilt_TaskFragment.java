/*
 * Adds the injection hook for TaskFragment; the binding and view-model types go to
 * HiltFragmentBinding unchanged.
 */
package com.braribex.taskmaster.ui.component.task.view;

import androidx.databinding.ViewDataBinding;

import com.braribex.taskmaster.ui.base.BaseViewModel;
import com.braribex.taskmaster.ui.base.HiltFragmentBinding;

import app.task.TaskFragmentInjector;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for TaskFragment: injects it through TaskFragmentInjector on attach.
 */
public abstract class Hilt_TaskFragment<T extends ViewDataBinding, V extends BaseViewModel> extends HiltFragmentBinding<T, V> {
    /**
     * Both casts are checked at run time, so a component or instance of the wrong type throws
     * ClassCastException.
     */
    @Override
    protected void injectMembers(Object component) {
        ((TaskFragmentInjector) component).injectTaskFragment(UnsafeCasts.<TaskFragment>unsafeCast(this));
    }
}
