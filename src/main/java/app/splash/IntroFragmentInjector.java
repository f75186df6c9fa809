package app.splash;

import com.braribex.taskmaster.ui.component.splash.IntroFragment;

/**
 * Injects IntroFragment. The fragment component (FragmentComponentBase) implements it and
 * Hilt_IntroFragment calls it on attach.
 */
public interface IntroFragmentInjector {
    void injectIntroFragment(IntroFragment introFragment);
}
