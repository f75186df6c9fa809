/*
 * Callback that receives the chosen repeat setting, saves it through the task fragment's view
 * model and writes a summary of it into the repeat status text.
 */
package com.braribex.taskmaster.ui.component.task.view;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.braribex.taskmaster.data.entity.RepeatEntity;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class RepeatSelectedCallback extends Lambda implements Function1 {
    public final TaskFragment fragment;

    @NonNull
    @Override
    public Object invoke(@Nullable Object value) {
        RepeatEntity it = (RepeatEntity) value;
        this.fragment.getViewModel().handleSaveRepeat(it);
        // The count and name are joined by a space, so a count of 3 and a name of "days" show as
        // "3 days".
        this.fragment.getDataBinding().txtRepeatStatus.setText(it.getNumberRepeat() + " " + it.getName());
        return Unit.INSTANCE;
    }

    public RepeatSelectedCallback(TaskFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
