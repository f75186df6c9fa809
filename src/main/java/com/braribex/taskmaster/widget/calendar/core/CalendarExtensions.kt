/*
 * Month and weekday arithmetic for the calendar widgets, as Kotlin extensions plus an object that
 * forwards to them for Java callers. Every month step delegates to YearMonth, which rolls the year
 * over.
 */
package com.braribex.taskmaster.widget.calendar.core

import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.temporal.WeekFields
import java.util.Locale

/** The seven days of a week, starting at [firstDayOfWeek] (by default the locale's first day). */
fun daysOfWeek(firstDayOfWeek: DayOfWeek = WeekFields.of(Locale.getDefault()).firstDayOfWeek): List<DayOfWeek> {
    val days = DayOfWeek.values()
    // Rotates the enum from the start day, wrapping with % 7; starting at SUNDAY (ordinal 6) gives
    // SUNDAY, MONDAY, and so on to SATURDAY.
    return (0 until 7).map { days[(firstDayOfWeek.ordinal + it) % 7] }
}

/**
 * Drops the day, so every date in a month maps to the same YearMonth.
 */
val LocalDate.yearMonth: YearMonth get() = YearMonth.of(year, month)

val YearMonth.next: YearMonth get() = plusMonths(1)

val YearMonth.previous: YearMonth get() = minusMonths(1)

/**
 * For December this gives February of the following year, since plusMonths carries into the year.
 */
val YearMonth.afterNext: YearMonth get() = plusMonths(2)

val YearMonth.beforePrevious: YearMonth get() = minusMonths(2)

fun YearMonth.atStartOfMonth(): LocalDate = atDay(1)

/** The same helpers for Java callers. */
object CalendarUtils {
    // @JvmOverloads also emits a no-argument overload for Java that uses the default locale's
    // first day.
    @JvmStatic
    @JvmOverloads
    fun daysOfWeek(firstDayOfWeek: DayOfWeek = WeekFields.of(Locale.getDefault()).firstDayOfWeek): List<DayOfWeek> =
        com.braribex.taskmaster.widget.calendar.core.daysOfWeek(firstDayOfWeek)

    @JvmStatic
    fun toYearMonth(date: LocalDate): YearMonth = date.yearMonth

    @JvmStatic
    fun nextMonth(month: YearMonth): YearMonth = month.next

    @JvmStatic
    fun previousMonth(month: YearMonth): YearMonth = month.previous

    @JvmStatic
    fun nextTwoMonths(month: YearMonth): YearMonth = month.afterNext

    @JvmStatic
    fun previousTwoMonths(month: YearMonth): YearMonth = month.beforePrevious
}
