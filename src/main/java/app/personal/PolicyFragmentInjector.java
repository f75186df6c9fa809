package app.personal;

import com.braribex.taskmaster.ui.component.persion.view.PolicyFragment;

/**
 * Injects PolicyFragment. The fragment component (FragmentComponentBase) implements it and
 * Hilt_PolicyFragment calls it on attach.
 */
public interface PolicyFragmentInjector {
    void injectPolicyFragment(PolicyFragment policyFragment);
}
