/*
 * Receives the repeat chosen for a template, either as a Kotlin function call or through
 * RepeatDialog's callback interface. Both paths store the repeat on the template fragment and run
 * calculateTemplateTask again.
 */
package com.braribex.taskmaster.ui.component.home.view;

import com.braribex.taskmaster.data.entity.RepeatEntity;
import com.braribex.taskmaster.ui.component.task.view.dialog.RepeatDialog;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class TemplateRepeatSelectListener extends Lambda implements Function1, RepeatDialog.OnSelectRepeatCallback {

    public final TemplateFragment fragment;

    public TemplateRepeatSelectListener(TemplateFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        RepeatEntity it = (RepeatEntity) obj;
        // Stored before the calculation runs, so that calculateTemplateTask works with the newly
        // chosen repeat.
        fragment.repeatEntity = it;
        fragment.calculateTemplateTask();
        return Unit.INSTANCE;
    }

    /**
     * SetRepeatDialog hands the new repeat here; same as invoke.
     */
    @Override
    public void onSelectRepeatListener(RepeatEntity repeatEntity) {
        invoke(repeatEntity);
    }
}
