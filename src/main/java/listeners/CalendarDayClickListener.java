package listeners;

import android.view.View;

import com.braribex.taskmaster.ui.component.task.view.dialog.CalendarDialogV2;
import com.braribex.taskmaster.widget.calendar.core.CalendarCellType;
import com.braribex.taskmaster.widget.calendar.core.CalendarDay;

import java.time.LocalDate;

/**
 * Click on a day cell of CalendarDialogV2. Only days of the shown month from today on can be
 * picked; past days and the grey days of the months around it are ignored.
 */
public final class CalendarDayClickListener implements View.OnClickListener {
    public final CalendarDialogV2.CalendarDayViewHolder holder;
    public final CalendarDialogV2 dialog;

    public CalendarDayClickListener(CalendarDialogV2.CalendarDayViewHolder holder, CalendarDialogV2 dialog) {
        this.holder = holder;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        CalendarDay day = holder.getDay();
        if (day.getCellType() == CalendarCellType.MonthDate && day.getDate().compareTo(LocalDate.now()) >= 0) {
            dialog.dateClicked(day.getDate());
        }
    }
}
