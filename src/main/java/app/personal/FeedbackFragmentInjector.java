package app.personal;

import com.braribex.taskmaster.ui.component.persion.view.FeedbackFragment;

/**
 * Injects FeedbackFragment. The fragment component (FragmentComponentBase) implements it and
 * Hilt_FeedbackFragment calls it on attach.
 */
public interface FeedbackFragmentInjector {
    void injectFeedbackFragment(FeedbackFragment feedbackFragment);
}
