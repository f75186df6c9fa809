package app.personal;

import com.braribex.taskmaster.ui.component.persion.view.ReportFragment;

/**
 * Injects ReportFragment. The fragment component (FragmentComponentBase) implements it and
 * Hilt_ReportFragment calls it on attach.
 */
public interface ReportFragmentInjector {
    void injectReportFragment(ReportFragment reportFragment);
}
