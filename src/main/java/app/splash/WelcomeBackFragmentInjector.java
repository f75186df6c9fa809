package app.splash;

import com.braribex.taskmaster.ui.component.splash.WelcomeBackFragment;

/**
 * Injects WelcomeBackFragment. The fragment component (FragmentComponentBase) implements it and
 * Hilt_WelcomeBackFragment calls it on attach.
 */
public interface WelcomeBackFragmentInjector {
    void injectWelcomeBackFragment(WelcomeBackFragment welcomeBackFragment);
}
