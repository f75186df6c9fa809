/*
 * Routes the prompt's answer through the fragment's view model, either restoring and resubmitting
 * the list or cancelling the cached task's alarm and saving it.
 */
package com.braribex.taskmaster.ui.component.timeline.view;

import com.braribex.taskmaster.ui.base.SimpleAdapter;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

/**
 * Receives the undo prompt's answer: true undoes the completion, false saves the task as done.
 */
public final class TimelineDoneCallback extends Lambda<Unit> implements Function1<Boolean, Unit> {

    /**
     * Source of the view model, the adapter and alarm removal.
     */
    public final TimeLineFragment fragment;

    @Override
    public Unit invoke(Boolean isUndo) {
        if(isUndo) {
            fragment.getViewModel().undoTask();
            SimpleAdapter adapter = fragment.adapter;
            if(adapter == null) {
                // This call always throws, so the throw null after it is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            // Resubmits the view model's list after undoTask has changed it.
            adapter.submitList(fragment.getViewModel().getData(), true, false);
        } else {
            // Only a cached task with a reminder time has its alarm removed before doneTask runs.
            if(fragment.getViewModel().getTaskCache().getTimeRemind() != null) {
                fragment.removeAlarm(fragment.getViewModel().getTaskCache());
            }
            fragment.getViewModel().doneTask();
        }

        return Unit.INSTANCE;
    }

    public TimelineDoneCallback(TimeLineFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
