package app.splash;

import com.braribex.taskmaster.ui.component.splash.RequestAgeFragment;

/**
 * Injects RequestAgeFragment. The fragment component (FragmentComponentBase) implements it and
 * Hilt_RequestAgeFragment calls it on attach.
 */
public interface RequestAgeFragmentInjector {
    void injectRequestAgeFragment(RequestAgeFragment requestAgeFragment);
}
