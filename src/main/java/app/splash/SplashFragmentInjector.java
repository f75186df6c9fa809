package app.splash;

import com.braribex.taskmaster.ui.component.splash.SplashFragment;

/**
 * Injector of SplashFragment, implemented by FragmentInjectorImpl and called from
 * Hilt_SplashFragment.
 */
public interface SplashFragmentInjector {
    void injectSplashFragment(SplashFragment splashFragment);
}
