/*
 * A dialog fragment that inflates dialog_tutorial_widget, sizes itself to full width and content
 * height, and ties its confirm button to an action the caller supplies. Callers register the
 * action with setOnClickConfirm. A confirm tap then runs the action and dismisses the dialog.
 */
package com.braribex.taskmaster.ui.component.persion.view.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.braribex.taskmaster.R;
import com.braribex.taskmaster.databinding.DialogTutorialWidgetBinding;
import com.braribex.taskmaster.ui.base.BaseDialogFragment;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class DialogTutorialWidget extends BaseDialogFragment<DialogTutorialWidgetBinding> {
    /**
     * Null until setOnClickConfirm is called, and read only at click time, so an action set after
     * init still runs.
     */
    private Function0<Unit> onClickConfirm;
    private final int layoutId = R.layout.dialog_tutorial_widget;

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public void init(View view) {
        getDataBinding().btnConfirm.setOnClickListener(clickedView -> onConfirmClick(this, clickedView));
    }

    public static void onConfirmClick(DialogTutorialWidget dialog, View view) {
        // With no action registered the tap does nothing at all, and the dialog stays open.
        Function0<Unit> callback = dialog.onClickConfirm;
        if (callback != null) {
            callback.invoke();
            dialog.dismiss();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog = super.onCreateDialog(bundle);
        setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return dialog;
    }

    public final void setOnClickConfirm(Function0<Unit> onClickConfirm) {
        this.onClickConfirm = onClickConfirm;
    }
}
