package com.braribex.taskmaster.ui.component.task.view;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.braribex.taskmaster.data.entity.RepeatEntity;
import com.braribex.taskmaster.databinding.FragmentTaskBinding;

import db.l_2;

import eb.k_2;

import ta.o_2;

public final class RepeatSelectedCallback extends k_2 implements l_2 {
    public final TaskFragment fragment;

    @NonNull
    @Override
    public Object invoke(@Nullable Object value) {
        // A value that is not a RepeatEntity throws ClassCastException; null passes the cast but
        // fails when the label is built.
        RepeatEntity it = (RepeatEntity) value;
        // Saved first, then shown: a count of 2 with the name "Week" labels "2 Week".
        this.fragment.getViewModel().handleSaveRepeat(it);
        ((FragmentTaskBinding)this.fragment.getDataBinding()).txtRepeatStatus.setText(it.getNumberRepeat() + " " + it.getName());
        return o_2.a;
    }

    public RepeatSelectedCallback(TaskFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
