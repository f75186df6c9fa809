package com.braribex.taskmaster.widget.calendar.core

import java.time.LocalDate
import java.time.YearMonth

/** Where a cell of a month grid lies: before its month (InDate), in it, or after it (OutDate). */
enum class CalendarCellType { InDate, MonthDate, OutDate }

data class CalendarDay(val date: LocalDate, val cellType: CalendarCellType)

/** One page of the month grid: 6 rows of 7 days, in- and out-dates included. */
data class CalendarMonth(val yearMonth: YearMonth, val weekDays: List<List<CalendarDay>>)

data class WeekDay(val date: LocalDate)

/** One page of the week strip: 7 days from the first day of the week. */
data class Week(val days: List<WeekDay>)
