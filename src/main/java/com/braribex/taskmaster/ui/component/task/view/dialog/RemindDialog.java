/*
 * Lets the user choose a reminder offset from five presets, or ask for a custom one, and reports
 * the choice through callbacks. The constructor takes the preset to show as selected. Each select
 * method overwrites the shared fields timeRemind, typeRemind and remindType, then calls
 * bindViewButtonRemind to redraw the radio icons. Save sends those three fields to the callback
 * set by onTimeRemindListener. The create row instead calls the callback set by
 * onCreateTimeRemindListener. Both paths dismiss only when their callback is set.
 */
package com.braribex.taskmaster.ui.component.task.view.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.braribex.taskmaster.R;
import com.braribex.taskmaster.data.model.RemindType;
import com.braribex.taskmaster.data.model.TypeRemind;
import com.braribex.taskmaster.databinding.DialogRemindBinding;
import com.braribex.taskmaster.ui.base.BaseDialogFragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;

public final class RemindDialog extends BaseDialogFragment<DialogRemindBinding> {
    private final int layoutId;
    /**
     * Holds a count of typeRemind units, such as 30 with MINS for the 30-minute preset or 3 with
     * DAYS for the three-day preset. A value of 0 with a null unit means no reminder. Only the
     * select methods set it.
     */
    private int timeRemind;
    private Function0<Unit> createNewCallback;
    private Function3<? super Integer, ? super TypeRemind, ? super RemindType, Unit> remindCallback;
    /**
     * Stays null until a minute or day preset is tapped. selectNoRemind sets it back to null.
     */
    private TypeRemind typeRemind;
    private RemindType remindType;

    /**
     * remindType must not be null. bindViewButtonRemind switches on it during init, and a switch
     * on a null enum throws NullPointerException.
     */
    public RemindDialog(RemindType remindType) {
        super();
        this.remindType = remindType;
        this.layoutId = R.layout.dialog_remind;
    }

    private final void bindViewButtonRemind() {
        // Reset every option to the unselected icon, then mark the current choice.
        this.getDataBinding().btnNoRemind.setImageResource(R.drawable.ic_radio_off);
        this.getDataBinding().btn5Mins.setImageResource(R.drawable.ic_radio_off);
        this.getDataBinding().btn30Mins.setImageResource(R.drawable.ic_radio_off);
        this.getDataBinding().btn1Day.setImageResource(R.drawable.ic_radio_off);
        this.getDataBinding().btn3Days.setImageResource(R.drawable.ic_radio_off);
        ImageView selectedButton;
        // The default branch covers REMIND3DAY and any RemindType not listed here, so such values
        // show the three-day option as selected.
        switch(this.remindType) {
        case NONE:
            selectedButton = this.getDataBinding().btnNoRemind;
            break;
        case REMIND5MIN:
            selectedButton = this.getDataBinding().btn5Mins;
            break;
        case REMIND30MIN:
            selectedButton = this.getDataBinding().btn30Mins;
            break;
        case REMIND1DAY:
            selectedButton = this.getDataBinding().btn1Day;
            break;
        default:
            selectedButton = this.getDataBinding().btn3Days;
            break;
        }

        // Exactly one icon ends up on, and it matches the current remindType.
        selectedButton.setImageResource(R.drawable.ic_radio_on);
    }

    private static final void createNewRemind(RemindDialog dialog, View view) {
        if (dialog.createNewCallback != null) {
            // A custom reminder skips the stored fields entirely. The caller gets only the signal,
            // with no values.
            dialog.createNewCallback.invoke();
            dialog.dismissAllowingStateLoss();
        }
    }

    private static final void dismissDialog(RemindDialog dialog, View view) {
        dialog.dismissAllowingStateLoss();
    }

    private static final void saveRemind(RemindDialog dialog, View view) {
        if (dialog.remindCallback != null) {
            // Sends the last selection, for example (5, MINS, REMIND5MIN) after the five-minute
            // row is tapped. With no callback set, the tap leaves the dialog open.
            dialog.remindCallback.invoke(dialog.timeRemind, dialog.typeRemind, dialog.remindType);
            dialog.dismissAllowingStateLoss();
        }
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void init(View view) {
        // Draws the preset passed to the constructor before any tap, so the starting choice is
        // visible.
        this.bindViewButtonRemind();
        this.getDataBinding().lytNoRemind.setOnClickListener(v -> selectNoRemind(this, v));
        this.getDataBinding().lyt5Mins.setOnClickListener(v -> select5Mins(this, v));
        this.getDataBinding().lyt30Mins.setOnClickListener(v -> select30Mins(this, v));
        this.getDataBinding().lyt1Day.setOnClickListener(v -> select1Day(this, v));
        this.getDataBinding().lyt3Days.setOnClickListener(v -> select3Days(this, v));
        this.getDataBinding().lytCreateRemind.setOnClickListener(v -> createNewRemind(this, v));
        this.getDataBinding().btnCancel.setOnClickListener(v -> dismissDialog(this, v));
        this.getDataBinding().btnSave.setOnClickListener(v -> saveRemind(this, v));
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog = super.onCreateDialog(bundle);
        this.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return dialog;
    }

    public final void onCreateTimeRemindListener(Function0<Unit> createNewCallback) {
        this.createNewCallback = createNewCallback;
    }

    public final void onTimeRemindListener(Function3<? super Integer, ? super TypeRemind, ? super RemindType, Unit> remindCallback) {
        this.remindCallback = remindCallback;
    }

    /**
     * Each select method updates all three fields together, so saveRemind always sends a matching
     * set, and then redraws. None of them dismisses, so the user can change the choice before
     * saving.
     */
    private static final void selectNoRemind(RemindDialog dialog, View view) {
        dialog.timeRemind = 0;
        dialog.typeRemind = null;
        dialog.remindType = RemindType.NONE;
        dialog.bindViewButtonRemind();
    }

    private static final void select5Mins(RemindDialog dialog, View view) {
        dialog.timeRemind = 5;
        dialog.typeRemind = TypeRemind.MINS;
        dialog.remindType = RemindType.REMIND5MIN;
        dialog.bindViewButtonRemind();
    }

    private static final void select30Mins(RemindDialog dialog, View view) {
        dialog.timeRemind = 30;
        dialog.typeRemind = TypeRemind.MINS;
        dialog.remindType = RemindType.REMIND30MIN;
        dialog.bindViewButtonRemind();
    }

    public static final void select1Day(RemindDialog dialog, View view) {
        dialog.timeRemind = 1;
        dialog.typeRemind = TypeRemind.DAYS;
        dialog.remindType = RemindType.REMIND1DAY;
        dialog.bindViewButtonRemind();
    }

    public static final void select3Days(RemindDialog dialog, View view) {
        dialog.timeRemind = 3;
        dialog.typeRemind = TypeRemind.DAYS;
        dialog.remindType = RemindType.REMIND3DAY;
        dialog.bindViewButtonRemind();
    }

    /**
     * Receives a reminder as a count, its unit and the preset it came from (NONE for a custom one).
     */
    public interface OnSelectRemindCallback {
        void onTimeRemindListener(int time, TypeRemind typeRemind, RemindType remindType);
    }
}
