/*
 * Adds the injection hook for TimeLineFragment; its binding and view-model type parameters go to
 * HiltFragmentBinding unchanged.
 */
package com.braribex.taskmaster.ui.component.timeline.view;

import androidx.databinding.ViewDataBinding;

import com.braribex.taskmaster.ui.base.BaseViewModel;
import com.braribex.taskmaster.ui.base.HiltFragmentBinding;

import app.timeline.TimeLineFragmentInjector;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for TimeLineFragment: injects it through TimeLineFragmentInjector on attach.
 */
public abstract class Hilt_TimeLineFragment<T extends ViewDataBinding, V extends BaseViewModel> extends HiltFragmentBinding<T, V> {
    /**
     * unsafeCast with the TimeLineFragment witness is still checked at the call site, so a
     * component or instance of the wrong type throws ClassCastException.
     */
    @Override
    protected void injectMembers(Object component) {
        ((TimeLineFragmentInjector) component).injectTimeLineFragment(UnsafeCasts.<TimeLineFragment>unsafeCast(this));
    }
}
