/*
 * A dialog fragment that shows dialog_thanks_feedback, and its confirm button simply closes it.
 * Nothing is reported back to the caller. When the dialog is created it sizes itself to full width
 * and content height.
 */
package com.braribex.taskmaster.ui.component.persion.view.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.braribex.taskmaster.R;
import com.braribex.taskmaster.databinding.DialogThanksFeedbackBinding;
import com.braribex.taskmaster.ui.base.BaseDialogFragment;

public final class ThanksFeedbackDialog extends BaseDialogFragment<DialogThanksFeedbackBinding> {
    private final int layoutId = R.layout.dialog_thanks_feedback;

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public void init(View view) {
        getDataBinding().btnConfirm.setOnClickListener(clickedView -> onConfirmClick(this, clickedView));
    }

    /**
     * Dismisses unconditionally, unlike the confirm handlers of the other dialogs, which first
     * need a callback.
     */
    private static void onConfirmClick(ThanksFeedbackDialog thanksFeedbackDialog, View view) {
        thanksFeedbackDialog.dismiss();
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog = super.onCreateDialog(bundle);
        setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return dialog;
    }
}
