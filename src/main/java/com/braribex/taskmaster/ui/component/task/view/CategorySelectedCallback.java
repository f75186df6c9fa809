package com.braribex.taskmaster.ui.component.task.view;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.braribex.taskmaster.data.entity.CategoryEntity;
import com.braribex.taskmaster.databinding.FragmentTaskBinding;

import db.l_2;

import eb.k_2;

import ta.o_2;

public final class CategorySelectedCallback extends k_2 implements l_2 {
    public final TaskFragment fragment;

    @NonNull
    @Override
    public Object invoke(@Nullable Object value) {
        // A value that is not a CategoryEntity throws ClassCastException; null passes the cast but
        // fails at getName.
        CategoryEntity it = (CategoryEntity)value;
        // Stored in the view model before the label shows the same name.
        this.fragment.getViewModel().handleSaveCategory(it);
        ((FragmentTaskBinding)this.fragment.getDataBinding()).txtCategoryStatus.setText(it.getName());
        return o_2.a;
    }

    public CategorySelectedCallback(TaskFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
