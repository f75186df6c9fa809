package app.home;

import com.braribex.taskmaster.ui.component.home.view.HomeFragment;

/**
 * Injects HomeFragment; FragmentInjectorImpl implements it.
 */
public interface HomeFragmentInjector {
    void injectHomeFragment(HomeFragment homeFragment);
}
