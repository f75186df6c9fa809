/*
 * Lets the user pick one of four priority levels and passes the choice as an integer to a callback
 * registered with onSelectPriorityListener. init wires four rows to fixed values: High gives 3,
 * Medium 2, Low 1 and None 0. Both rootView and btnClose are wired to a plain dismiss. Each select
 * method calls the callback and then dismisses, or does nothing if no callback is set.
 */
package com.braribex.taskmaster.ui.component.task.view.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.braribex.taskmaster.R;
import com.braribex.taskmaster.databinding.DialogPriorityBinding;
import com.braribex.taskmaster.ui.base.BaseDialogFragment;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class PriorityDialog extends BaseDialogFragment<DialogPriorityBinding> {
    private final int layoutId;
    /**
     * Receives only 0, 1, 2 or 3. While it is null, taps on the priority rows are ignored.
     */
    private Function1<? super Integer, Unit> priorityCallback;

    public PriorityDialog() {
        super();
        this.layoutId = R.layout.dialog_priority;
    }

    /**
     * Behaves the same as dismissDialog and handles taps on rootView, while dismissDialog handles
     * btnClose.
     */
    private static final void closeDialog(PriorityDialog dialog, View view) {
        dialog.dismissAllowingStateLoss();
    }

    public static final void dismissDialog(PriorityDialog dialog, View view) {
        dialog.dismissAllowingStateLoss();
    }

    private static final void selectHighPriority(PriorityDialog dialog, View view) {
        // A missing callback means the tap neither reports a value nor dismisses, so the dialog
        // stays visible.
        if (dialog.priorityCallback != null) {
            dialog.priorityCallback.invoke(3);
            dialog.dismissAllowingStateLoss();
        }
    }

    public static final void selectMediumPriority(PriorityDialog dialog, View view) {
        if (dialog.priorityCallback != null) {
            dialog.priorityCallback.invoke(2);
            dialog.dismissAllowingStateLoss();
        }
    }

    public static final void selectLowPriority(PriorityDialog dialog, View view) {
        if (dialog.priorityCallback != null) {
            dialog.priorityCallback.invoke(1);
            dialog.dismissAllowingStateLoss();
        }
    }

    /**
     * The None row still reports a value, 0, rather than skipping the callback.
     */
    private static final void selectNonePriority(PriorityDialog dialog, View view) {
        if (dialog.priorityCallback != null) {
            dialog.priorityCallback.invoke(0);
            dialog.dismissAllowingStateLoss();
        }
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public void init(View view) {
        this.getDataBinding().rootView.setOnClickListener(v -> closeDialog(this, v));
        this.getDataBinding().btnClose.setOnClickListener(v -> dismissDialog(this, v));
        this.getDataBinding().lytHigh.setOnClickListener(v -> selectHighPriority(this, v));
        this.getDataBinding().lytMedium.setOnClickListener(v -> selectMediumPriority(this, v));
        this.getDataBinding().lytLow.setOnClickListener(v -> selectLowPriority(this, v));
        this.getDataBinding().lytNone.setOnClickListener(v -> selectNonePriority(this, v));
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog = super.onCreateDialog(bundle);
        // Full width but only as tall as its content, unlike the full-window MoreActionDialog.
        this.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return dialog;
    }

    public final void onSelectPriorityListener(Function1<? super Integer, Unit> priorityCallback) {
        this.priorityCallback = priorityCallback;
    }
}
