/*
 * Asks for confirmation before a task is removed. OK runs the callback set with
 * onRemoveTaskListener and then dismisses; Cancel only dismisses. The canceledOnTouchOutside field
 * backs the overridden getter and setter and is false until set.
 */
package com.braribex.taskmaster.ui.component.task.view.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.braribex.taskmaster.R;
import com.braribex.taskmaster.databinding.DialogConfirmRemoveTaskBinding;
import com.braribex.taskmaster.ui.base.BaseDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConfirmRemoveTaskDialog extends BaseDialogFragment<DialogConfirmRemoveTaskBinding> {

    private boolean canceledOnTouchOutside;
    private final int layoutId = R.layout.dialog_confirm_remove_task;
    private Function0<Unit> removeCallback;

    public ConfirmRemoveTaskDialog() {
        super();
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    /**
     * Must be set before OK is tapped; otherwise confirming does nothing.
     */
    public final void onRemoveTaskListener(final Function0<Unit> removeCallback) {
        this.removeCallback = removeCallback;
    }


    @Override
    public boolean getCanceledOnTouchOutside() {
        return canceledOnTouchOutside;
    }

    @Override
    public void setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        this.canceledOnTouchOutside = canceledOnTouchOutside;
    }

    @Override
    public void init(View view) {
        getDataBinding().btnOK.setOnClickListener(this::onConfirmClicked);
        getDataBinding().btnCancel.setOnClickListener(this::onCancelClicked);
    }

    /**
     * Without a callback, the dialog stays open after OK.
     */
    public void onConfirmClicked(View view) {
        if (removeCallback != null) {
            removeCallback.invoke();
            this.dismissAllowingStateLoss();
        }
    }

    public void onCancelClicked(View view) {
        this.dismissAllowingStateLoss();
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle bundle) {
        final Dialog dialog = super.onCreateDialog(bundle);
        // Passes MATCH_PARENT for both width and height to setLayout.
        setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return dialog;
    }
}
