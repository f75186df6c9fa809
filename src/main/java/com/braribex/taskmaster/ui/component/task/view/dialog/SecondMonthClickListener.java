package com.braribex.taskmaster.ui.component.task.view.dialog;

import android.view.View;

/**
 * Click on a control of SetRemindDialog: kind 0 is the seconds unit, kind 1 the months unit.
 */
public final class SecondMonthClickListener implements View.OnClickListener {
    public final SetRemindDialog dialog;
    public final int kind;

    public SecondMonthClickListener(SetRemindDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (kind == 0) {
            SetRemindDialog.dispatchSecondsClick(dialog, v);
        } else {
            SetRemindDialog.dispatchMonthsClick(dialog, v);
        }
    }
}
