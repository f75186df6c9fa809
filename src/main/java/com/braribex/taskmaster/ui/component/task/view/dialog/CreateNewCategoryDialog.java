/*
 * Collects a category name and hands a new CategoryEntity to a callback that the caller supplies.
 * The caller registers the callback with onCategoryCallbackListener before the user taps Save.
 * init wires Cancel to dismissDialog and Save to saveCategory. saveCategory builds the entity from
 * the text field, runs the callback, then dismisses.
 */
package com.braribex.taskmaster.ui.component.task.view.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.braribex.taskmaster.R;
import com.braribex.taskmaster.data.AppDatabase;
import com.braribex.taskmaster.data.entity.CategoryEntity;
import com.braribex.taskmaster.databinding.DialogCreateNewCategoryBinding;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

/**
 * Hilt supplies the Hilt_ superclass for this annotation, and that superclass injects the
 * appDatabase field.
 */
@AndroidEntryPoint
public final class CreateNewCategoryDialog extends Hilt_CreateNewCategoryDialog<DialogCreateNewCategoryBinding> {
    /**
     * Stays null until onCategoryCallbackListener is called. While it is null, Save does nothing
     * and the dialog stays open.
     */
    private Function1<? super CategoryEntity, Unit> categoryCallback;
    @Inject
    public AppDatabase appDatabase;
    private final int layoutId;

    public CreateNewCategoryDialog() {
        super();
        this.layoutId = R.layout.dialog_create_new_category;
    }

    public static final void dismissDialog(CreateNewCategoryDialog dialog, View view) {
        dialog.dismissAllowingStateLoss();
    }

    public static final void saveCategory(CreateNewCategoryDialog dialog, View view) {
        // Only an empty field is rejected. A name made only of spaces has a length above zero, so
        // it is accepted.
        if (dialog.getDataBinding().edtCategoryName.getText().length() == 0) {
            return;
        }
        else {
            if (dialog.categoryCallback != null) {
                // The first argument comes from the clock in milliseconds, so two saves in the
                // same millisecond would get the same value.
                CategoryEntity entity = new CategoryEntity(System.currentTimeMillis(), dialog.getDataBinding().edtCategoryName.getText().toString(), true, false);
                dialog.categoryCallback.invoke(entity);
                // Dismissal comes after the callback, so the caller gets the entity while the
                // dialog is still showing.
                dialog.dismissAllowingStateLoss();
            }

        }
    }

    public final AppDatabase getAppDatabase() {
        return this.appDatabase;
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void init(View view) {
        this.getDataBinding().btnCancel.setOnClickListener(v -> dismissDialog(this, v));
        this.getDataBinding().btnSave.setOnClickListener(v -> saveCategory(this, v));
    }

    public final void onCategoryCallbackListener(Function1<? super CategoryEntity, Unit> categoryCallback) {
        this.categoryCallback = categoryCallback;
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog = super.onCreateDialog(bundle);
        this.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public final void setAppDatabase(AppDatabase appDatabase) {
        this.appDatabase = appDatabase;
    }
}
