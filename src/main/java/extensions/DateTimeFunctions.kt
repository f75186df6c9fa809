@file:JvmName("DateTimeFunctions")

package extensions

import app.helpers.DateTimeUtils
import app.widget.TaskDateUtils
import com.braribex.taskmaster.data.entity.TaskEntity
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.Month

/**
 * Plain-function forms of the helpers in app.helpers.DateTimeUtils and app.widget.TaskDateUtils
 * (the extension forms are in DateTimeExtensions.kt; a JVM name clash keeps them apart).
 */
fun fromEpochMillis(millis: Long): LocalDateTime = DateTimeUtils.fromEpochMillis(millis)

/** English short name, e.g. "Mon"; upper case ("MON") when isActuallyToday. */
fun getDayOfWeekName(dayOfWeek: DayOfWeek, isActuallyToday: Boolean = false): String =
    DateTimeUtils.getDayOfWeekName(dayOfWeek, isActuallyToday, 0)

/** English month name, short ("Jan") or full ("January"). */
fun getMonthName(month: Month, short: Boolean): String = DateTimeUtils.getMonthName(month, short)

/** The calendar date of the task's time; the task must have a time. */
fun getTaskDate(task: TaskEntity): LocalDate = TaskDateUtils.getTaskDate(task)
