/*
 * Callback for a newly created category: it saves the category through the list fragment's view
 * model, points the given task at the returned id, and saves the task again.
 */
package com.braribex.taskmaster.ui.component.home.view;

import com.braribex.taskmaster.data.entity.CategoryEntity;
import com.braribex.taskmaster.data.entity.TaskEntity;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class NewCategorySavedListener extends Lambda implements Function1 {

    public final ListTaskFragment fragment;
    public final TaskEntity entity;

    public NewCategorySavedListener(ListTaskFragment fragment, TaskEntity entity) {
        super(1);
        this.fragment = fragment;
        this.entity = entity;
    }

    @Override
    public Object invoke(Object obj) {
        CategoryEntity it = (CategoryEntity) obj;
        // The task is updated with this returned id, so the category save has to finish and
        // produce the id first.
        long categoryId = fragment.getViewModel().handleSaveCategory(it);
        entity.setCategoryId(categoryId);
        fragment.getViewModel().updateTaskEntity(entity);
        return Unit.INSTANCE;
    }
}
