package app.personal;

import com.braribex.taskmaster.ui.component.persion.view.ThemePreviewFragment;

/**
 * Injects ThemePreviewFragment. The fragment component (FragmentComponentBase) implements it and
 * Hilt_ThemePreviewFragment calls it on attach.
 */
public interface ThemePreviewFragmentInjector {
    void injectThemePreviewFragment(ThemePreviewFragment themePreviewFragment);
}
