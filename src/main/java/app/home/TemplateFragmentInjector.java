package app.home;

import com.braribex.taskmaster.ui.component.home.view.TemplateFragment;

/**
 * Injects TemplateFragment. The fragment component (FragmentComponentBase) implements it and
 * Hilt_TemplateFragment calls it on attach.
 */
public interface TemplateFragmentInjector {
    void injectTemplateFragment(TemplateFragment templateFragment);
}
