/*
 * Gives the user three seconds to undo. A CountDownTimer started in init passes false to the
 * callback set by onUndoListener when it runs out; the undo button and the back key pass true, and
 * each of these paths then dismisses the dialog. onUndoListener has to be called before any of
 * them fires, since none of them acts without a callback. onDestroyView cancels the timer so it
 * cannot fire once the view is gone.
 */
package com.braribex.taskmaster.ui.component.home.view;

import android.app.Dialog;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;

import com.braribex.taskmaster.R;
import com.braribex.taskmaster.databinding.DialogCompleteTaskBinding;
import com.braribex.taskmaster.ui.base.BaseDialogFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class CompleteTaskDialog extends BaseDialogFragment<DialogCompleteTaskBinding> {
    /**
     * Built in the constructor but started only in init. Its onTick is empty, so only onFinish has
     * an effect.
     */
    private CountDownTimer timer;
    /**
     * Null until onUndoListener is called. The Boolean is true when the user undid, and false when
     * the time ran out.
     */
    private Function1<? super Boolean, Unit> undoCallback;
    private final int layoutId;

    public CompleteTaskDialog() {
        super();
        this.layoutId = R.layout.dialog_complete_task;
        // 3000 ms in total, with ticks every 1000 ms that do nothing.
        this.timer = new CountDownTimer(3000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // The undo period ran out: report that the completion was not undone.
                if (CompleteTaskDialog.this.undoCallback != null) {
                    // If no callback is set when the time runs out, nothing is reported and the
                    // dialog stays open.
                    Function1 callback = CompleteTaskDialog.this.undoCallback;
                    if (callback == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("undoCallback");
                        throw null;
                    }
                    callback.invoke(false);
                    // dismissAllowingStateLoss rather than dismiss, because the timer can fire
                    // after the host has saved its state, when a plain dismiss would throw.
                    CompleteTaskDialog.this.dismissAllowingStateLoss();
                }
            }
        };
    }

    /**
     * Static and takes the dialog so the lambda in init can call it. It reports true (undo chosen)
     * and closes the dialog, but only if a callback is set.
     */
    public static void onUndoClick(CompleteTaskDialog dialog, View v) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        if (dialog.undoCallback != null) {
            Function1 callback = dialog.undoCallback;
            if (callback == null) {
                Intrinsics.throwUninitializedPropertyAccessException("undoCallback");
                throw null;
            }
            callback.invoke(true);
            dialog.dismissAllowingStateLoss();
        }
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public void init(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The three seconds start here, when the view is set up, not when the dialog object is
        // created.
        this.timer.start();
        getDataBinding().btnUndo.setOnClickListener(v -> onUndoClick(this, v));
    }

    @Override
    public boolean onBackPressed() {
        // Pressing back counts as undo and reports true; the base class's onBackPressed result is
        // still returned afterwards.
        if (this.undoCallback != null) {
            Function1 callback = this.undoCallback;
            if (callback == null) {
                Intrinsics.throwUninitializedPropertyAccessException("undoCallback");
                throw null;
            }
            callback.invoke(true);
            dismissAllowingStateLoss();
        }
        return super.onBackPressed();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Both width and height match the parent, so the dialog fills the window.
        setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling here stops a pending onFinish from invoking the callback and dismissing after
        // the view is destroyed.
        this.timer.cancel();
    }

    /**
     * Replaces any earlier callback; only the latest one is invoked.
     */
    public final void onUndoListener(Function1<? super Boolean, Unit> undoCallback) {
        Intrinsics.checkNotNullParameter(undoCallback, "undoCallback");
        this.undoCallback = undoCallback;
    }
}
