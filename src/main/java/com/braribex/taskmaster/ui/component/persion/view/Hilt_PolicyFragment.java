package com.braribex.taskmaster.ui.component.persion.view;

import com.braribex.taskmaster.ui.base.HiltFragment;

import app.personal.PolicyFragmentInjector;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for PolicyFragment: injects it through PolicyFragmentInjector on attach.
 */
public abstract class Hilt_PolicyFragment extends HiltFragment {
    @Override
    protected void injectMembers(Object component) {
        ((PolicyFragmentInjector) component).injectPolicyFragment(UnsafeCasts.unsafeCast(this));
    }
}
