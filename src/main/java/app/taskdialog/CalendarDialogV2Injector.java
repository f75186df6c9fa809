package app.taskdialog;

import com.braribex.taskmaster.ui.component.task.view.dialog.CalendarDialogV2;

/**
 * Injects the fields of CalendarDialogV2; FragmentInjectorImpl implements it.
 */
public interface CalendarDialogV2Injector {
    void injectCalendarDialogV2(CalendarDialogV2 calendarDialogV2);
}
