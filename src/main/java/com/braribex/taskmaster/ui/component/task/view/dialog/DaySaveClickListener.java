package com.braribex.taskmaster.ui.component.task.view.dialog;

import android.view.View;

/**
 * Click on a control of SetRemindDialog: kind 0 is the days unit, kind 1 the Save button.
 */
public final class DaySaveClickListener implements View.OnClickListener {
    public final SetRemindDialog dialog;
    public final int kind;

    public DaySaveClickListener(SetRemindDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (kind == 0) {
            SetRemindDialog.dispatchDaysClick(dialog, v);
        } else {
            SetRemindDialog.dispatchSaveClick(dialog, v);
        }
    }
}
