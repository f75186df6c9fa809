/*
 * Callback from a time picker that stores the chosen time on the task as epoch milliseconds and
 * saves the task through the list fragment's view model.
 */
package com.braribex.taskmaster.ui.component.home.view;

import com.braribex.taskmaster.data.entity.TaskEntity;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.helpers.DateTimeUtils;

import java.time.LocalDateTime;

import kotlin.Unit;

public final class TaskTimeSelectListener extends Lambda<Unit> implements Function1<LocalDateTime, Unit> {

    public final TaskEntity task;

    public final ListTaskFragment fragment;

    public TaskTimeSelectListener(TaskEntity entity, ListTaskFragment fragment) {
        super(1);
        task = entity;
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(LocalDateTime time) {
        // A null time clears the task's time instead of keeping the previous value.
        task.setTime(time != null ? DateTimeUtils.toEpochMillis(time) : null);
        fragment.getViewModel().updateTaskEntity(task);
        return Unit.INSTANCE;
    }
}
