package com.braribex.taskmaster.ui.component.task.view.dialog;

import android.view.View;

/**
 * Click on a control of SetRemindDialog: kind 0 is the minutes unit, kind 1 the years unit.
 */
public final class MinuteYearClickListener implements View.OnClickListener {
    public final SetRemindDialog dialog;
    public final int kind;

    public MinuteYearClickListener(SetRemindDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (kind == 0) {
            SetRemindDialog.dispatchMinsClick(dialog, v);
        } else {
            SetRemindDialog.dispatchYearsClick(dialog, v);
        }
    }
}
