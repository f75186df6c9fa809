/*
 * Supplies month pages to the paging base: pageCount and pageRows give the number of pages and
 * each page's rows, binder hands over the cell binder, and onPageShown reports the visible month.
 * A page position is the number of months after startMonth, so positions and months convert by
 * month arithmetic. setup must run before any scroll or lookup; until then pageCount is 0 and
 * positionOf returns NO_POSITION. Each month is rebuilt whenever it is requested, with no cache.
 */
package com.braribex.taskmaster.widget.calendar.view;

import android.content.Context;
import android.util.AttributeSet;

import com.braribex.taskmaster.widget.calendar.core.CalendarCellType;
import com.braribex.taskmaster.widget.calendar.core.CalendarDay;
import com.braribex.taskmaster.widget.calendar.core.CalendarMonth;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Month grid paged horizontally, one month a page. Each page has 6 rows of 7 days starting on the
 * first day of the week given to setup; days of the months around it fill the first and last rows
 * as InDate and OutDate cells.
 */
public class CalendarView extends PagedCalendarView {
    private DayBinder<?> dayBinder;
    private Function1<CalendarMonth, Unit> monthScrollListener;
    /**
     * Both range ends are inclusive and stay null until setup.
     */
    private YearMonth startMonth;
    private YearMonth endMonth;
    /**
     * Column 0 of every row falls on this day.
     */
    private DayOfWeek firstDayOfWeek;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DayBinder<?> getDayBinder() {
        return dayBinder;
    }

    public void setDayBinder(DayBinder<?> dayBinder) {
        this.dayBinder = dayBinder;
        // Called after the field is stored, so the base reads the new binder through binder().
        rebuildCells();
    }

    public Function1<CalendarMonth, Unit> getMonthScrollListener() {
        return monthScrollListener;
    }

    public void setMonthScrollListener(Function1<CalendarMonth, Unit> monthScrollListener) {
        this.monthScrollListener = monthScrollListener;
    }

    public void setup(YearMonth startMonth, YearMonth endMonth, DayOfWeek firstDayOfWeek) {
        this.startMonth = startMonth;
        this.endMonth = endMonth;
        this.firstDayOfWeek = firstDayOfWeek;
        // resetPages runs only after all three fields are set, since pageCount and monthAt read
        // them.
        resetPages();
    }

    public void scrollToMonth(YearMonth month) {
        int position = positionOf(month);
        // A month outside the range gives NO_POSITION and the scroll is skipped.
        if (position != NO_POSITION) scrollToPosition(position);
    }

    public void smoothScrollToMonth(YearMonth month) {
        int position = positionOf(month);
        if (position != NO_POSITION) smoothScrollToPosition(position);
    }

    public CalendarMonth findFirstVisibleMonth() {
        // Returns null when the base reports no visible page.
        int position = firstVisiblePosition();
        return position == NO_POSITION ? null : monthAt(position);
    }

    public void notifyMonthChanged(YearMonth month) {
        // NO_POSITION is passed on unchanged for a month outside the range or before setup.
        notifyPageChanged(positionOf(month));
    }

    private int positionOf(YearMonth month) {
        // A null startMonth means setup has not run; the range test includes both ends.
        if (startMonth == null || month.isBefore(startMonth) || month.isAfter(endMonth)) return NO_POSITION;
        // E.g. with startMonth January, April of the same year is position 3.
        return (int) ChronoUnit.MONTHS.between(startMonth, month);
    }

    private CalendarMonth monthAt(int position) {
        YearMonth month = startMonth.plusMonths(position);
        LocalDate first = month.atDay(1);
        // Steps back from the 1st to the nearest firstDayOfWeek: with Monday first and the 1st on
        // a Thursday, (4 - 1 + 7) % 7 = 3 days back; the +7 keeps the result non-negative.
        LocalDate day = first.minusDays((first.getDayOfWeek().getValue() - firstDayOfWeek.getValue() + 7) % 7);
        List<List<CalendarDay>> rows = new ArrayList<>();
        // Always 42 cells, so a month that fits in four or five rows gets one or two trailing rows
        // of OutDate days.
        for (int r = 0; r < 6; r++) {
            List<CalendarDay> row = new ArrayList<>();
            for (int c = 0; c < 7; c++) {
                // Dates before the 1st are InDate; after that, dates still in the month are
                // MonthDate and the rest OutDate.
                CalendarCellType type = day.isBefore(first) ? CalendarCellType.InDate
                        : YearMonth.from(day).equals(month) ? CalendarCellType.MonthDate : CalendarCellType.OutDate;
                row.add(new CalendarDay(day, type));
                day = day.plusDays(1);
            }
            rows.add(row);
        }
        return new CalendarMonth(month, rows);
    }

    @Override
    int pageCount() {
        // Inclusive count, so January to March is 3 pages; 0 before setup.
        return startMonth == null ? 0 : (int) ChronoUnit.MONTHS.between(startMonth, endMonth) + 1;
    }

    @Override
    List<? extends List<?>> pageRows(int position) {
        // Builds a fresh CalendarMonth on each call and returns only its rows.
        return monthAt(position).getWeekDays();
    }

    @Override
    Binder<?, ?> binder() {
        return dayBinder;
    }

    @Override
    void onPageShown(int position) {
        // Builds the month again for the listener; nothing is reported when no listener is set.
        if (monthScrollListener != null) monthScrollListener.invoke(monthAt(position));
    }
}
