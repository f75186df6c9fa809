/*
 * Shows a dialog that lists four task time scopes, marks the current one with a check image and
 * reports the row the user taps. The caller passes the current scope to the constructor and
 * registers a callback through clickTimeScopeListener. The four images mark 0 as all tasks, 1 as
 * today, 2 as upcoming and 3 as overdue. init sets the marks and wires each row to a handler that
 * sends that row's scope to the callback and then dismisses the dialog.
 */
package com.braribex.taskmaster.ui.component.settingwidget;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.braribex.taskmaster.R;
import com.braribex.taskmaster.databinding.DialogTimeScopeBinding;
import com.braribex.taskmaster.ui.base.BaseDialogFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;

import extensions.ViewExtensions;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class DialogTimeScope extends BaseDialogFragment<DialogTimeScopeBinding> {
    /**
     * Decides which check image is shown. Only the constructor sets it, so tapping a row never
     * changes it.
     */
    private int timeScope;
    private final int layoutId;

    public DialogTimeScope() {
        this(0, 1, null);
    }
    public DialogTimeScope(int timeScope) {
        this.timeScope = timeScope;
        this.layoutId = R.layout.dialog_time_scope;
    }

    /**
     * When bit 1 of mask is set, the timeScope argument is ignored and 0 is used. The no-argument
     * constructor passes mask 1, so it starts on all tasks.
     */
    public DialogTimeScope(int timeScope, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0 : timeScope);
    }
    /**
     * Receives the chosen scope. It stays null until clickTimeScopeListener is called, and while
     * it is null, tapping a row does nothing.
     */
    private Function1<? super Integer, Unit> timeScopeCallback;
    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    /**
     * Each image gets true only when timeScope equals its own index from 0 to 3. For example,
     * timeScope 2 passes true only for imgUpComing, and any value outside 0 to 3 passes false for
     * all four.
     */
    private void bindViewSizeSelected() {
        ImageView imgAllTask = getDataBinding().imgAllTask;
        Intrinsics.checkNotNullExpressionValue(imgAllTask, "dataBinding.imgAllTask");
        ViewExtensions.setVisibleState(imgAllTask, this.timeScope == 0);
        ImageView imgToday = getDataBinding().imgToday;
        Intrinsics.checkNotNullExpressionValue(imgToday, "dataBinding.imgToday");
        ViewExtensions.setVisibleState(imgToday, this.timeScope == 1);
        ImageView imgUpComing = getDataBinding().imgUpComing;
        Intrinsics.checkNotNullExpressionValue(imgUpComing, "dataBinding.imgUpComing");
        ViewExtensions.setVisibleState(imgUpComing, this.timeScope == 2);
        ImageView imgOverDue = getDataBinding().imgOverDue;
        Intrinsics.checkNotNullExpressionValue(imgOverDue, "dataBinding.imgOverDue");
        ViewExtensions.setVisibleState(imgOverDue, this.timeScope == 3);
    }

    @Override
    public void init(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The marks are set before the click listeners are attached, so the first frame already
        // shows the current scope.
        this.bindViewSizeSelected();

        getDataBinding().lytAllTask.setOnClickListener((v) -> { handleAllTasksClick(this, v); });
        getDataBinding().lytToday.setOnClickListener((v) -> { handleTodayClick(this, v); });
        getDataBinding().lytUpComing.setOnClickListener((v) -> { handleUpComingClick(this, v); });
        getDataBinding().lytOverDue.setOnClickListener((v) -> { handleOverDueClick(this, v); });
    }

    /**
     * Sends 1 to the callback, then dismisses the dialog. With no callback registered, the dialog
     * stays open. The other three handlers follow the same pattern with 0, 2 and 3.
     */
    public static final void handleTodayClick(DialogTimeScope dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        Function1<? super Integer, Unit> callback = dialog.timeScopeCallback;
        if (callback != null) {
            callback.invoke(1);
            dialog.dismiss();
        }
    }

    public static final void handleAllTasksClick(DialogTimeScope dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        Function1<? super Integer, Unit> callback = dialog.timeScopeCallback;
        if (callback != null) {
            callback.invoke(0);
            dialog.dismiss();
        }
    }

    private static final void handleUpComingClick(DialogTimeScope dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        Function1<? super Integer, Unit> callback = dialog.timeScopeCallback;
        if (callback != null) {
            callback.invoke(2);
            dialog.dismiss();
        }
    }

    public static final void handleOverDueClick(DialogTimeScope dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        Function1<? super Integer, Unit> callback = dialog.timeScopeCallback;
        if (callback != null) {
            callback.invoke(3);
            dialog.dismiss();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The dialog spans the full width, and its height fits its content.
        this.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return dialog;
    }

    /**
     * Must be called before the user taps a row. A later call replaces the earlier callback.
     */
    public final void clickTimeScopeListener(Function1<? super Integer, Unit> timeScopeCallback) {
        Intrinsics.checkNotNullParameter(timeScopeCallback, "timeScopeCallback");
        this.timeScopeCallback = timeScopeCallback;
    }
}
