package app.personal;

import com.braribex.taskmaster.ui.component.persion.view.ListTaskReportFragment;

/**
 * Injects ListTaskReportFragment. The fragment component (FragmentComponentBase) implements it and
 * Hilt_ListTaskReportFragment calls it on attach.
 */
public interface ListTaskReportFragmentInjector {
    void injectListTaskReportFragment(ListTaskReportFragment listTaskReportFragment);
}
