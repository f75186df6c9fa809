/*
 * Handles the undo-or-done choice for the list fragment's cached task. Undo restores the task in
 * the view model and resubmits the list to the adapter; otherwise the task is marked done.
 */
package com.braribex.taskmaster.ui.component.home.view;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class UndoOrDoneTaskListener extends Lambda<Unit> implements Function1<Boolean, Unit> {

    public final ListTaskFragment fragment;

    public UndoOrDoneTaskListener(ListTaskFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Boolean isUndo) {
        if (isUndo == true) {
            fragment.getViewModel().undoTask();
            fragment.taskAdapter.submitList(fragment.getViewModel().getData(), true, false);
        } else {
            // The reminder alarm is removed before the task is marked done, and only when the
            // cached task has a reminder time.
            if (fragment.getViewModel().getTaskCache().getTimeRemind() != null) {
                fragment.removeAlarm(fragment.getViewModel().getTaskCache());
            }
            fragment.getViewModel().doneTask();

        }
        return Unit.INSTANCE;
    }
}
