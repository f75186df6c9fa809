package com.braribex.taskmaster.ui.component.task.view;

import androidx.annotation.NonNull;
import androidx.navigation.fragment.FragmentKt;

import db.a_2;

import eb.k_2;

import ta.o_2;

public final class RemoveTaskCallback extends k_2 implements a_2 {
    public final TaskDetailFragment fragment;

    // Removes the task, then leaves the detail screen.
    @NonNull
    @Override
    public Object invoke() {
        // Popping after the removal call means this fragment and its view model are still in place
        // when handleRemoveTask runs.
        this.fragment.getViewModel().handleRemoveTask();
        FragmentKt.findNavController(this.fragment).popBackStack();
        return o_2.a;
    }

    public RemoveTaskCallback(TaskDetailFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
