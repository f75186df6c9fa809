/*
 * Callback that receives a remind time and a remind kind, stores both on the task fragment's view
 * model, resets the view model's RemindType to NONE and then redraws the remind views.
 */
package com.braribex.taskmaster.ui.component.task.view;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.braribex.taskmaster.data.model.RemindType;
import com.braribex.taskmaster.data.model.TypeRemind;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class RemindSelectedCallback extends Lambda implements Function2 {
    public final TaskFragment fragment;

    @NonNull
    @Override
    public Object invoke(@Nullable Object timeValue, @Nullable Object typeValue) {
        // The time arrives boxed as a Number, so intValue unboxes it whatever numeric type the
        // caller used.
        int time = ((Number)timeValue).intValue();
        TypeRemind type = (TypeRemind)typeValue;
        this.fragment.getViewModel().setTimeRemind(time);
        this.fragment.getViewModel().setTypeRemind(type);
        this.fragment.getViewModel().setRemindType(RemindType.NONE);
        // Redraw runs last so the view reads all three values just set.
        this.fragment.bindViewTimeRemind();
        return Unit.INSTANCE;
    }

    public RemindSelectedCallback(TaskFragment fragment) {
        super(2);
        this.fragment = fragment;
    }
}
