package com.braribex.taskmaster.ui.component.persion.view;

import com.braribex.taskmaster.ui.base.HiltFragment;

import app.personal.FeedbackFragmentInjector;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for FeedbackFragment: injects it through FeedbackFragmentInjector on attach.
 */
public abstract class Hilt_FeedbackFragment extends HiltFragment {
    @Override
    protected void injectMembers(Object component) {
        ((FeedbackFragmentInjector) component).injectFeedbackFragment(UnsafeCasts.unsafeCast(this));
    }
}
