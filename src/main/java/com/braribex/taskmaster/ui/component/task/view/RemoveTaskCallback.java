/*
 * Zero-argument callback held by the task detail screen, run to remove the current task and pop
 * that screen off the navigation back stack.
 */
package com.braribex.taskmaster.ui.component.task.view;

import androidx.annotation.NonNull;
import androidx.navigation.fragment.FragmentKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class RemoveTaskCallback extends Lambda<Unit> implements Function0<Unit> {
    public final TaskDetailFragment fragment;

    // Removes the task, then leaves the detail screen.
    @NonNull
    @Override
    public Unit invoke() {
        this.fragment.getViewModel().handleRemoveTask();
        FragmentKt.findNavController(this.fragment).popBackStack();
        return Unit.INSTANCE;
    }

    public RemoveTaskCallback(TaskDetailFragment fragment) {
        // Arity zero matches Function0, which takes no arguments.
        super(0);
        this.fragment = fragment;
    }
}
