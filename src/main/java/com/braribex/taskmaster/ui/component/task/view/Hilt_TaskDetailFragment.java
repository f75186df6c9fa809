/*
 * Supplies the injection hook for TaskDetailFragment over HiltFragmentBinding, which receives T
 * and V as they are declared here.
 */
package com.braribex.taskmaster.ui.component.task.view;

import androidx.databinding.ViewDataBinding;

import com.braribex.taskmaster.ui.base.BaseViewModel;
import com.braribex.taskmaster.ui.base.HiltFragmentBinding;

import app.task.TaskDetailFragmentInjector;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for TaskDetailFragment: injects it through TaskDetailFragmentInjector on attach.
 */
public abstract class Hilt_TaskDetailFragment<T extends ViewDataBinding, V extends BaseViewModel> extends HiltFragmentBinding<T, V> {
    /**
     * The explicit TaskDetailFragment witness still leaves a run-time check at the call, so a
     * wrong type throws ClassCastException.
     */
    @Override
    protected void injectMembers(Object component) {
        ((TaskDetailFragmentInjector) component).injectTaskDetailFragment(UnsafeCasts.<TaskDetailFragment>unsafeCast(this));
    }
}
