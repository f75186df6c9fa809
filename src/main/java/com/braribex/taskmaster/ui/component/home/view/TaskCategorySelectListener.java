/*
 * Callback from a category picker that sets the chosen category on the task and saves the task
 * through the list fragment's view model.
 */
package com.braribex.taskmaster.ui.component.home.view;

import com.braribex.taskmaster.data.entity.CategoryEntity;
import com.braribex.taskmaster.data.entity.TaskEntity;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class TaskCategorySelectListener extends Lambda<Unit> implements Function1<CategoryEntity, Unit> {

    public final TaskEntity task;

    public final ListTaskFragment fragment;

    public TaskCategorySelectListener(TaskEntity entity, ListTaskFragment fragment) {
        super(1);
        task = entity;
        this.fragment = fragment;
    }


    @Override
    public Unit invoke(CategoryEntity category) {
        // A null category clears the task's category id instead of leaving the previous one in
        // place.
        task.setCategoryId(category != null ? category.getId() : null);
        fragment.getViewModel().updateTaskEntity(task);
        return Unit.INSTANCE;
    }
}
