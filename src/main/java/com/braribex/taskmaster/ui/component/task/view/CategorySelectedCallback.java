/*
 * Callback that receives the category chosen by the user, hands it to the task fragment's view
 * model to save and then shows its name in the category status text. The argument is cast straight
 * to CategoryEntity.
 */
package com.braribex.taskmaster.ui.component.task.view;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.braribex.taskmaster.data.entity.CategoryEntity;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class CategorySelectedCallback extends Lambda implements Function1 {
    public final TaskFragment fragment;

    @NonNull
    @Override
    public Object invoke(@Nullable Object value) {
        CategoryEntity it = (CategoryEntity)value;
        this.fragment.getViewModel().handleSaveCategory(it);
        this.fragment.getDataBinding().txtCategoryStatus.setText(it.getName());
        return Unit.INSTANCE;
    }

    public CategorySelectedCallback(TaskFragment fragment) {
        // Arity one matches the single category argument that Function1 passes.
        super(1);
        this.fragment = fragment;
    }
}
