/*
 * Callback for the category chosen while applying a template. It saves the category and keeps it
 * on the fragment, then either asks for a time or goes straight to calculateTemplateTask.
 */
package com.braribex.taskmaster.ui.component.home.view;

import com.braribex.taskmaster.data.entity.CategoryEntity;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class TemplateCategorySelectListener extends Lambda implements Function1 {

    public final TemplateFragment fragment;

    public TemplateCategorySelectListener(TemplateFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        CategoryEntity it = (CategoryEntity) obj;
        fragment.handleSaveCategory(it);
        fragment.categoryTemplate = it;
        // Templates that need a time go through the time dialog first; the rest skip directly to
        // the calculation.
        if (fragment.template.isSetTime()) {
            fragment.showSelectTimeDialog();
        } else {
            fragment.calculateTemplateTask();
        }
        return Unit.INSTANCE;
    }
}
