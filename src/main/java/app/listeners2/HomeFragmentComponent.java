package app.listeners2;

import com.braribex.taskmaster.ui.component.home.view.HomeFragment;

/**
 * Injects HomeFragment; FragmentInjectorImpl implements it.
 */
public interface HomeFragmentComponent {
    void injectHomeFragment(HomeFragment homeFragment);
}
