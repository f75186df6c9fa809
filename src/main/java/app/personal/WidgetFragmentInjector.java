package app.personal;

import com.braribex.taskmaster.ui.component.persion.view.WidgetFragment;

/**
 * Hilt_WidgetFragment casts the fragment component to this to inject a WidgetFragment.
 */
public interface WidgetFragmentInjector {
    void injectWidgetFragment(WidgetFragment widgetFragment);
}
