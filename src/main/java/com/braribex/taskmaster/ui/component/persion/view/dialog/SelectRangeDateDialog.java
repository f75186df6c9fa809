/*
 * A dialog fragment that offers three report ranges, 7 days, 30 days and all, and passes the
 * chosen RangeDateReport to a callback set through onSelectRangeDateListener. Each range label
 * invokes the callback with its constant and then calls dismissAllowingStateLoss. A tap on the
 * root view dismisses without reporting any choice. When the dialog is created, both width and
 * height are set to MATCH_PARENT.
 */
package com.braribex.taskmaster.ui.component.persion.view.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.braribex.taskmaster.R;
import com.braribex.taskmaster.data.model.RangeDateReport;
import com.braribex.taskmaster.databinding.DialogSelectRangeDateBinding;
import com.braribex.taskmaster.ui.base.BaseDialogFragment;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class SelectRangeDateDialog extends BaseDialogFragment<DialogSelectRangeDateBinding> {
    /**
     * Stays null until onSelectRangeDateListener runs; the three range handlers read it at the
     * moment of the click.
     */
    private Function1<? super RangeDateReport, Unit> rangeDateCallback;
    private final int layoutId = R.layout.dialog_select_range_date;

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public void init(View view) {
        getDataBinding().rootView.setOnClickListener(clickedView -> onRootViewClick(this, clickedView));
        getDataBinding().txt7days.setOnClickListener(clickedView -> onSevenDaysClick(this, clickedView));
        getDataBinding().txt30days.setOnClickListener(clickedView -> onThirtyDaysClick(this, clickedView));
        getDataBinding().txtAll.setOnClickListener(clickedView -> onAllDaysClick(this, clickedView));
    }

    /**
     * Closes without touching the callback, so the caller receives no selection.
     */
    public static void onRootViewClick(SelectRangeDateDialog selectRangeDateDialog, View view) {
        selectRangeDateDialog.dismissAllowingStateLoss();
    }

    /**
     * If no callback is registered the tap is ignored and the dialog stays open; the 30-day and
     * all-days handlers use the same guard.
     */
    public static void onSevenDaysClick(SelectRangeDateDialog selectRangeDateDialog, View view) {
        Function1<? super RangeDateReport, Unit> rangeDateCallback = selectRangeDateDialog.rangeDateCallback;
        if (rangeDateCallback != null) {
            rangeDateCallback.invoke(RangeDateReport.RANGE_7_DAY);
            selectRangeDateDialog.dismissAllowingStateLoss();
        }
    }

    /**
     * Reports RANGE_30_DAY and then dismisses, with the same null guard and invoke-then-dismiss
     * order as the 7-day handler.
     */
    public static void onThirtyDaysClick(SelectRangeDateDialog selectRangeDateDialog, View view) {
        Function1<? super RangeDateReport, Unit> rangeDateCallback = selectRangeDateDialog.rangeDateCallback;
        if (rangeDateCallback != null) {
            rangeDateCallback.invoke(RangeDateReport.RANGE_30_DAY);
            selectRangeDateDialog.dismissAllowingStateLoss();
        }
    }

    /**
     * Reports RANGE_ALL_DAY, keeping the same guard and the same order of invoking before
     * dismissing.
     */
    public static void onAllDaysClick(SelectRangeDateDialog selectRangeDateDialog, View view) {
        Function1<? super RangeDateReport, Unit> rangeDateCallback = selectRangeDateDialog.rangeDateCallback;
        if (rangeDateCallback != null) {
            rangeDateCallback.invoke(RangeDateReport.RANGE_ALL_DAY);
            selectRangeDateDialog.dismissAllowingStateLoss();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog = super.onCreateDialog(bundle);
        // Both sizes are MATCH_PARENT here, while the other dialogs pass WRAP_CONTENT as the height.
        setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return dialog;
    }

    /**
     * Replaces any earlier callback; passing null makes every range label inert, while the root
     * view still dismisses.
     */
    public final void onSelectRangeDateListener(Function1<? super RangeDateReport, Unit> rangeDateCallback) {
        this.rangeDateCallback = rangeDateCallback;
    }
}
