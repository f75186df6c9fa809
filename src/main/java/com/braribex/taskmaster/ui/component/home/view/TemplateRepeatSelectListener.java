package com.braribex.taskmaster.ui.component.home.view;

import com.braribex.taskmaster.data.entity.RepeatEntity;

import db.Function1;

import eb.Lambda;

import ta.Unit;

public final class TemplateRepeatSelectListener extends Lambda implements Function1 {

    public final TemplateFragment fragment;

    public TemplateRepeatSelectListener(TemplateFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        RepeatEntity it = (RepeatEntity) obj;
        // The field is updated before the recalculation is triggered.
        fragment.repeatEntity = it;
        fragment.calculateTemplateTask();
        return Unit.INSTANCE;
    }
}
