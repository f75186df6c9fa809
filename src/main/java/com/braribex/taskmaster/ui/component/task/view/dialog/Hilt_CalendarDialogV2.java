/*
 * Adds only the injection hook for CalendarDialogV2 to HiltDialogFragment, passing its binding
 * type T through.
 */
package com.braribex.taskmaster.ui.component.task.view.dialog;

import androidx.databinding.ViewDataBinding;

import com.braribex.taskmaster.ui.base.HiltDialogFragment;

import app.taskdialog.CalendarDialogV2Injector;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for CalendarDialogV2: injects it through CalendarDialogV2Injector on attach.
 */
public abstract class Hilt_CalendarDialogV2<T extends ViewDataBinding> extends HiltDialogFragment<T> {
    /**
     * The CalendarDialogV2 witness fixes the cast's target, and the call site checks it, so a
     * wrong instance throws ClassCastException.
     */
    @Override
    protected void injectMembers(Object component) {
        ((CalendarDialogV2Injector) component).injectCalendarDialogV2(UnsafeCasts.<CalendarDialogV2>unsafeCast(this));
    }
}
