@file:JvmName("DateTimeExtensions")

package extensions

import android.content.Context
import android.widget.TextView
import androidx.annotation.ColorRes
import app.helpers.DateTimeUtils
import app.widget.TaskDateUtils
import com.braribex.taskmaster.data.entity.TaskEntity
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.Month

/**
 * Kotlin extension forms of the helpers in app.helpers.DateTimeUtils and app.widget.TaskDateUtils.
 * The plain-function forms of the same helpers are in DateTimeFunctions.kt.
 */
fun LocalDateTime.toEpochMillis(): Long = DateTimeUtils.toEpochMillis(this)

fun Long.fromEpochMillis(): LocalDateTime = DateTimeUtils.fromEpochMillis(this)

/** Same as fromEpochMillis: the local date-time of these epoch milliseconds. */
fun Long.toBaseLocalTime(): LocalDateTime = DateTimeUtils.fromEpochMillis(this)

/** English short name, e.g. "Mon". */
fun DayOfWeek.displayText(): String = DateTimeUtils.getDayOfWeekName(this, false, 0)

/** English month name, short ("Jan") or full ("January"). */
fun Month.displayName(short: Boolean): String = DateTimeUtils.getMonthName(this, short)

fun TextView.setTextColorRes(@ColorRes colorRes: Int) = DateTimeUtils.setTextColorRes(this, colorRes)

/** The calendar date of the task's time; the task must have a time. */
fun TaskEntity.getTaskDate(): LocalDate = TaskDateUtils.getTaskDate(this)

fun Context.hasPermissions(permissions: Array<String>): Boolean = DateTimeUtils.hasPermissions(this, permissions)
