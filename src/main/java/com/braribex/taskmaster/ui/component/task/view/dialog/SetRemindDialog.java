/*
 * Lets the user enter a number and pick one of seven time units, then reports both to the caller.
 * type starts as HOURS and changes only when a unit button is tapped; each button sets it and
 * calls bindViewButtons to move the highlight. A text watcher on edtNumber recolors Save whenever
 * the text changes. Save parses the number and passes it, the unit and RemindType.NONE to the
 * callback registered through onSelectTimeRemindListener, then closes the dialog.
 */
package com.braribex.taskmaster.ui.component.task.view.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.braribex.taskmaster.R;
import com.braribex.taskmaster.data.model.RemindType;
import com.braribex.taskmaster.data.model.TypeRemind;
import com.braribex.taskmaster.databinding.DialogSetRemindBinding;
import com.braribex.taskmaster.ui.base.BaseDialogFragment;

import kotlin.jvm.functions.Function2;

import app.helpers.DateTimeUtils;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SetRemindDialog extends BaseDialogFragment<DialogSetRemindBinding> {
    private final int layoutId = R.layout.dialog_set_remind;

    /**
     * Never null: the constructor and each select method assign an enum constant, and
     * bindViewButtons relies on that when it switches on this field.
     */
    private TypeRemind type;

    /**
     * HOURS is the unit reported if Save is pressed before any unit button.
     */
    public SetRemindDialog() {
        super();
        this.type = TypeRemind.HOURS;
    }

    /**
     * Public static wrappers around the private handlers. init wires txtWeek through
     * dispatchWeeksClick and the other buttons through listener objects.
     */
    public static void dispatchHoursClick(SetRemindDialog dialog, View view) {
        selectHours(dialog, view);
    }

    public static void dispatchMinsClick(SetRemindDialog dialog, View view) {
        selectMins(dialog, view);
    }

    public static void dispatchMonthsClick(SetRemindDialog dialog, View view) {
        selectMonths(dialog, view);
    }

    public static void dispatchSaveClick(SetRemindDialog dialog, View view) {
        onSaveClick(dialog, view);
    }

    public static void dispatchSecondsClick(SetRemindDialog dialog, View view) {
        selectSeconds(dialog, view);
    }

    public static void dispatchCancelClick(SetRemindDialog dialog, View view) {
        onCancelClick(dialog, view);
    }

    public static void dispatchYearsClick(SetRemindDialog dialog, View view) {
        selectYears(dialog, view);
    }

    public static void dispatchDaysClick(SetRemindDialog dialog, View view) {
        selectDays(dialog, view);
    }

    public static void dispatchWeeksClick(SetRemindDialog dialog, View view) {
        selectWeeks(dialog, view);
    }

    /**
     * Set by onSelectTimeRemindListener; while it is null, Save neither reports nor closes.
     */
    private RemindDialog.OnSelectRemindCallback remindCallback;

    /**
     * The select methods differ only in the constant they assign. Each one redraws through
     * bindViewButtons, so exactly one unit looks selected afterwards.
     */
    private static final void selectSeconds(SetRemindDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        dialog.type = TypeRemind.SECONDS;
        dialog.bindViewButtons();
    }

    private static final void selectMins(SetRemindDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        dialog.type = TypeRemind.MINS;
        dialog.bindViewButtons();
    }

    private static final void selectHours(SetRemindDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        dialog.type = TypeRemind.HOURS;
        dialog.bindViewButtons();
    }

    private static final void selectDays(SetRemindDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        dialog.type = TypeRemind.DAYS;
        dialog.bindViewButtons();
    }

    private static final void selectWeeks(SetRemindDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        dialog.type = TypeRemind.WEEKS;
        dialog.bindViewButtons();
    }

    private static final void selectMonths(SetRemindDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        dialog.type = TypeRemind.MONTHS;
        dialog.bindViewButtons();
    }

    private static final void selectYears(SetRemindDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        dialog.type = TypeRemind.YEARS;
        dialog.bindViewButtons();
    }

    /**
     * Only changes the color of Save. Empty text uses color_A6A6A6, and any text, even one
     * character, uses color_3571E9. Save stays clickable either way, and onSaveClick ignores empty
     * text on its own.
     */
    private final void bindViewButtonDone() {
        CharSequence text = getDataBinding().edtNumber.getText();
        Intrinsics.checkNotNullExpressionValue(text, "dataBinding.edtNumber.text");
        int color;
        TextView textView;
        if (text.length() == 0) {
            textView = getDataBinding().btnSave;
            Intrinsics.checkNotNullExpressionValue(textView, "dataBinding.btnSave");
            color = R.color.color_A6A6A6;
                
        } else {
            textView = getDataBinding().btnSave;
            Intrinsics.checkNotNullExpressionValue(textView, "dataBinding.btnSave");
            color = R.color.color_3571E9;
            
        }
        DateTimeUtils.setTextColorRes(textView, color);
    }

    /**
     * Resets all seven unit views to the unselected color and background, then gives the selected
     * pair to the view matching type. Resetting first clears the previous highlight without
     * tracking which unit held it.
     */
    private final void bindViewButtons() {
        TextView txtSecond = getDataBinding().txtSecond;
        Intrinsics.checkNotNullExpressionValue(txtSecond, "dataBinding.txtSecond");
        DateTimeUtils.setTextColorRes(txtSecond, R.color.color_222222);
        getDataBinding().txtSecond.setBackgroundResource(R.drawable.bg_unit_unselected);
        TextView txtMins = getDataBinding().txtMins;
        Intrinsics.checkNotNullExpressionValue(txtMins, "dataBinding.txtMins");
        DateTimeUtils.setTextColorRes(txtMins, R.color.color_222222);
        getDataBinding().txtMins.setBackgroundResource(R.drawable.bg_unit_unselected);
        TextView txtHours = getDataBinding().txtHours;
        Intrinsics.checkNotNullExpressionValue(txtHours, "dataBinding.txtHours");
        DateTimeUtils.setTextColorRes(txtHours, R.color.color_222222);
        getDataBinding().txtHours.setBackgroundResource(R.drawable.bg_unit_unselected);
        TextView txtDay = getDataBinding().txtDay;
        Intrinsics.checkNotNullExpressionValue(txtDay, "dataBinding.txtDay");
        DateTimeUtils.setTextColorRes(txtDay, R.color.color_222222);
        getDataBinding().txtDay.setBackgroundResource(R.drawable.bg_unit_unselected);
        TextView txtWeek = getDataBinding().txtWeek;
        Intrinsics.checkNotNullExpressionValue(txtWeek, "dataBinding.txtWeek");
        DateTimeUtils.setTextColorRes(txtWeek, R.color.color_222222);
        getDataBinding().txtWeek.setBackgroundResource(R.drawable.bg_unit_unselected);
        TextView txtMonth = getDataBinding().txtMonth;
        Intrinsics.checkNotNullExpressionValue(txtMonth, "dataBinding.txtMonth");
        DateTimeUtils.setTextColorRes(txtMonth, R.color.color_222222);
        getDataBinding().txtMonth.setBackgroundResource(R.drawable.bg_unit_unselected);
        TextView txtYear = getDataBinding().txtYear;
        Intrinsics.checkNotNullExpressionValue(txtYear, "dataBinding.txtYear");
        DateTimeUtils.setTextColorRes(txtYear, R.color.color_222222);
        getDataBinding().txtYear.setBackgroundResource(R.drawable.bg_unit_unselected);

        // For example, with type HOURS six views stay unselected and txtHours gets color_FFFFFF on
        // bg_unit_selected.
        switch (this.type) {
            case SECONDS:
                TextView selectedSecond = getDataBinding().txtSecond;
                Intrinsics.checkNotNullExpressionValue(selectedSecond, "dataBinding.txtSecond");
                DateTimeUtils.setTextColorRes(selectedSecond, R.color.color_FFFFFF);
                getDataBinding().txtSecond.setBackgroundResource(R.drawable.bg_unit_selected);
                break;

            case MINS:
                TextView selectedMins = getDataBinding().txtMins;
                Intrinsics.checkNotNullExpressionValue(selectedMins, "dataBinding.txtMins");
                DateTimeUtils.setTextColorRes(selectedMins, R.color.color_FFFFFF);
                getDataBinding().txtMins.setBackgroundResource(R.drawable.bg_unit_selected);
                break;

            case HOURS:
                TextView selectedHours = getDataBinding().txtHours;
                Intrinsics.checkNotNullExpressionValue(selectedHours, "dataBinding.txtHours");
                DateTimeUtils.setTextColorRes(selectedHours, R.color.color_FFFFFF);
                getDataBinding().txtHours.setBackgroundResource(R.drawable.bg_unit_selected);
                break;

            case DAYS:
                TextView selectedDay = getDataBinding().txtDay;
                Intrinsics.checkNotNullExpressionValue(selectedDay, "dataBinding.txtDay");
                DateTimeUtils.setTextColorRes(selectedDay, R.color.color_FFFFFF);
                getDataBinding().txtDay.setBackgroundResource(R.drawable.bg_unit_selected);
                break;

            case WEEKS:
                TextView selectedWeek = getDataBinding().txtWeek;
                Intrinsics.checkNotNullExpressionValue(selectedWeek, "dataBinding.txtWeek");
                DateTimeUtils.setTextColorRes(selectedWeek, R.color.color_FFFFFF);
                getDataBinding().txtWeek.setBackgroundResource(R.drawable.bg_unit_selected);
                break;

            case MONTHS:
                TextView selectedMonth = getDataBinding().txtMonth;
                Intrinsics.checkNotNullExpressionValue(selectedMonth, "dataBinding.txtMonth");
                DateTimeUtils.setTextColorRes(selectedMonth, R.color.color_FFFFFF);
                getDataBinding().txtMonth.setBackgroundResource(R.drawable.bg_unit_selected);
                break;

           // Covers YEARS and any constant not listed above.
           default:
                TextView selectedYear = getDataBinding().txtYear;
                Intrinsics.checkNotNullExpressionValue(selectedYear, "dataBinding.txtYear");
                DateTimeUtils.setTextColorRes(selectedYear, R.color.color_FFFFFF);
                getDataBinding().txtYear.setBackgroundResource(R.drawable.bg_unit_selected);
                break;
        }
    }
    private static final void onCancelClick(SetRemindDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        dialog.dismissAllowingStateLoss();
    }

    /**
     * Empty text returns early and keeps the dialog open. For text 12 with type DAYS, the callback
     * receives 12, DAYS and RemindType.NONE. parseInt throws NumberFormatException for text that
     * is not a valid int, such as a number above 2147483647, and nothing here catches it.
     */
    private static final void onSaveClick(SetRemindDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        CharSequence text = dialog.getDataBinding().edtNumber.getText();
        Intrinsics.checkNotNullExpressionValue(text, "dataBinding.edtNumber.text");
        if (text.length() == 0) return;
        if (dialog.remindCallback != null) {
            RemindDialog.OnSelectRemindCallback callback = dialog.remindCallback;
            if (callback == null) {
                Intrinsics.throwUninitializedPropertyAccessException("remindCallback");
                throw null;
            }
            // The text is read from edtNumber again here; the length check above was made on the
            // same view.
            callback.onTimeRemindListener(
                    Integer.parseInt(dialog.getDataBinding().edtNumber.getText().toString()),
                    dialog.type, RemindType.NONE);
            dialog.dismissAllowingStateLoss();
        }
    }

    @Override
    public int getLayoutId() {
            return layoutId;
    }

    @Override
    @SuppressLint({"NotifyDataSetChanged"})
    public void init(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Colors Save for the starting text before the watcher is attached, because the watcher
        // fires only on later changes. bindViewButtons is not called here, so until a unit is
        // tapped the unit views keep the look they were inflated with, even though type is already
        // HOURS.
        bindViewButtonDone();
        TextView textView = getDataBinding().edtNumber;
        Intrinsics.checkNotNullExpressionValue(textView, "dataBinding.edtNumber");
        textView.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // Runs on every edit, including one that empties the field, so the color of Save
            // always follows the current text.
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                SetRemindDialog.this.bindViewButtonDone();
            }
        });
        // txtMonth, txtYear, btnCancel and btnSave are built from the same listener classes as
        // txtSecond, txtMins, txtHours and txtDay, and differ only in the second argument, 0 or 1.
        getDataBinding().txtSecond.setOnClickListener(new SecondMonthClickListener(this, 0));
        getDataBinding().txtMins.setOnClickListener(new MinuteYearClickListener(this, 0));
        getDataBinding().txtHours.setOnClickListener(new HourCancelClickListener(this, 0));
        getDataBinding().txtDay.setOnClickListener(new DaySaveClickListener(this, 0));
        getDataBinding().txtWeek.setOnClickListener(v -> dispatchWeeksClick(this, v));
        getDataBinding().txtMonth.setOnClickListener(new SecondMonthClickListener(this, 1));
        getDataBinding().txtYear.setOnClickListener(new MinuteYearClickListener(this, 1));
        getDataBinding().btnCancel.setOnClickListener(new HourCancelClickListener(this, 1));
        getDataBinding().btnSave.setOnClickListener(new DaySaveClickListener(this, 1));

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Full width, height wrapping the content.
        setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return dialog;
    }

    /**
     * Save has no effect until this is called; the callback interface is declared in RemindDialog.
     */
    public final void onSelectTimeRemindListener(RemindDialog.OnSelectRemindCallback remindCallback) {
        Intrinsics.checkNotNullParameter(remindCallback, "remindCallback");
        this.remindCallback = remindCallback;
    }
}
