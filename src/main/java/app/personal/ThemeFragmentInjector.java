package app.personal;

import com.braribex.taskmaster.ui.component.persion.view.ThemeFragment;

/**
 * Injects ThemeFragment. The fragment component (FragmentComponentBase) implements it and
 * Hilt_ThemeFragment calls it on attach.
 */
public interface ThemeFragmentInjector {
    void injectThemeFragment(ThemeFragment themeFragment);
}
