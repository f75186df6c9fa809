package app.timeline;

import com.braribex.taskmaster.ui.component.timeline.view.TimeLineFragment;

/**
 * Injects the fields of TimeLineFragment; FragmentInjectorImpl implements it.
 */
public interface TimeLineFragmentInjector {
    void injectTimeLineFragment(TimeLineFragment timeLineFragment);
}
