package com.braribex.taskmaster.ui.component.task.view.dialog;

import android.view.View;

/**
 * Click on a control of SetRemindDialog: kind 0 is the hours unit, kind 1 the Cancel button.
 */
public final class HourCancelClickListener implements View.OnClickListener {
    public final SetRemindDialog dialog;
    public final int kind;

    public HourCancelClickListener(SetRemindDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (kind == 0) {
            SetRemindDialog.dispatchHoursClick(dialog, v);
        } else {
            SetRemindDialog.dispatchCancelClick(dialog, v);
        }
    }
}
