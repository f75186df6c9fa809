/*
 * Callback taking a Boolean and bound to one ListTaskReportFragment. On true, it has the
 * fragment's view model undo the cached task and resubmits the view model's data to the adapter.
 * On false, it cancels that task's alarm if a reminder time is set, then marks it done.
 */
package com.braribex.taskmaster.ui.component.persion.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ListTaskReportAction extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final ListTaskReportFragment fragment;

    public ListTaskReportAction(ListTaskReportFragment listTaskReportFragment) {
        // Declares an arity of one, matching the single Boolean argument.
        super(1);
        this.fragment = listTaskReportFragment;
    }

    @Override
    public final Unit invoke(Boolean undo) {
        if (undo.booleanValue()) {
            this.fragment.getViewModel().undoTask();
            this.fragment.adapter.submitList(this.fragment.getViewModel().getData(), true, false);
        } else {
            if (this.fragment.getViewModel().getTaskCache().getTimeRemind() != null) {
                this.fragment.removeAlarm(this.fragment.getViewModel().getTaskCache());
            }
            this.fragment.getViewModel().doneTask();
        }
        return Unit.INSTANCE;
    }
}
