package com.braribex.taskmaster.ui.component.timeline.view;

import com.braribex.taskmaster.ui.base.SimpleAdapter;
import com.braribex.taskmaster.ui.component.timeline.viewmodel.TimelineViewModel;

import db.l_2;

import eb.k_2;

import me.w_2;

import ta.o_2;

/**
 * Receives the task's current done state: true undoes it, false completes it.
 */
public final class TimelineDoneCallback extends k_2 implements l_2 {

    public final TimeLineFragment fragment;

    @Override
    public Object invoke(Object isDone) {
        boolean isMarkDone = (Boolean) isDone;
        if(isMarkDone) {
            fragment.getViewModel().undoTask();
            SimpleAdapter adapter = fragment.adapter;
            // An unset adapter ends in an exception here.
            if(adapter == null) {
                w_2.p("adapter");
                throw null;
            }
            ((SimpleAdapter)adapter).submitList(((TimelineViewModel)fragment.getViewModel()).getData(), true, false);
        } else {
            // The alarm is cancelled before completion, so a done task does not still remind.
            if(fragment.getViewModel().getTaskCache().getTimeRemind() != null) {
                fragment.removeAlarm(fragment.getViewModel().getTaskCache());
            }
            fragment.getViewModel().doneTask();
        }

        return o_2.a;
    }

    public TimelineDoneCallback(TimeLineFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
