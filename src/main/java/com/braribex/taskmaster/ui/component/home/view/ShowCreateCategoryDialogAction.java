/*
 * No-argument action that opens a create-category dialog under the list fragment. Once the user
 * saves a category, NewCategorySavedListener assigns it to the given task.
 */
package com.braribex.taskmaster.ui.component.home.view;

import androidx.fragment.app.FragmentManager;

import com.braribex.taskmaster.data.entity.TaskEntity;
import com.braribex.taskmaster.ui.component.task.view.dialog.CreateNewCategoryDialog;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ShowCreateCategoryDialogAction extends Lambda<Unit> implements Function0<Unit> {

    public final ListTaskFragment fragment;
    public final TaskEntity entity;

    public ShowCreateCategoryDialogAction(ListTaskFragment fragment, TaskEntity entity) {
        super(0);
        this.fragment = fragment;
        this.entity = entity;
    }

    @Override
    public Unit invoke() {
        CreateNewCategoryDialog dialog = new CreateNewCategoryDialog();
        // The fragment's child manager ties the dialog to the list fragment's lifecycle; the tag
        // lets the dialog be found again by name.
        FragmentManager childFragmentManager = fragment.getChildFragmentManager();
        dialog.show(childFragmentManager, "CreateNewCategoryDialog");
        dialog.onCategoryCallbackListener(new NewCategorySavedListener(fragment, entity));
        return Unit.INSTANCE;
    }
}
