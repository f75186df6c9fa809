/*
 * Shows a full-window menu with edit and remove actions for a task and reports the choice through
 * two no-argument callbacks. The caller registers them with onEditTaskListener and
 * onRemoveTaskListener. init wires the two rows and the root view. Tapping a row runs its callback
 * and then dismisses, while a tap on the root view only dismisses.
 */
package com.braribex.taskmaster.ui.component.task.view.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.braribex.taskmaster.R;
import com.braribex.taskmaster.databinding.DialogMoreActionBinding;
import com.braribex.taskmaster.ui.base.BaseDialogFragment;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class MoreActionDialog extends BaseDialogFragment<DialogMoreActionBinding> {
    /**
     * Starts as false. The overridden setter and getter here only store it and return it.
     */
    private boolean canceledOnTouchOutside;
    private final int layoutId;
    private Function0<Unit> editCallback;
    private Function0<Unit> removeCallback;

    public MoreActionDialog() {
        super();
        this.layoutId = R.layout.dialog_more_action;
    }

    private static final void dismissDialog(MoreActionDialog dialog, View view) {
        dialog.dismissAllowingStateLoss();
    }

    public static final void editTask(MoreActionDialog dialog, View view) {
        // With no edit callback registered, the tap is ignored and the menu stays open. removeTask
        // follows the same rule for its own callback.
        if (dialog.editCallback != null) {
            dialog.editCallback.invoke();
            dialog.dismissAllowingStateLoss();
        }
    }

    public static final void removeTask(MoreActionDialog dialog, View view) {
        if (dialog.removeCallback != null) {
            dialog.removeCallback.invoke();
            dialog.dismissAllowingStateLoss();
        }
    }

    @Override
    public boolean getCanceledOnTouchOutside() {
        return this.canceledOnTouchOutside;
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public void init(View view) {
        // A tap delivered to rootView closes the menu without calling either callback.
        this.getDataBinding().rootView.setOnClickListener(v -> dismissDialog(this, v));
        this.getDataBinding().lytEditTask.setOnClickListener(v -> editTask(this, v));
        this.getDataBinding().lytRemoveTask.setOnClickListener(v -> removeTask(this, v));
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog = super.onCreateDialog(bundle);
        // Full size, so the root view that dismisses on tap spans the window.
        this.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return dialog;
    }

    public final void onEditTaskListener(Function0<Unit> editCallback) {
        this.editCallback = editCallback;
    }

    public final void onRemoveTaskListener(Function0<Unit> removeCallback) {
        this.removeCallback = removeCallback;
    }

    @Override
    public void setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        this.canceledOnTouchOutside = canceledOnTouchOutside;
    }
}
