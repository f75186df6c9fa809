/*
 * Checks, under Robolectric with an in-memory Room database, which days TimelineViewModel counts
 * as having a task when one repeating task is stored, and what getTaskByDate lists on a selected
 * day. The tests fill the view model's allTask list directly and ask checkHasTask about each day
 * from one day before the task's date to 800 days after it, so every expected count depends on
 * that window. The fixed repeats (Daily, Weekly, Monthly, Yearly) and the counted units (Day,
 * Week, Month, Year) each have expected dates, as do a done task and a count of 0.
 */
package com.braribex.taskmaster.ui.component.timeline.viewmodel

import android.app.Application
import androidx.room.Room
import app.api.ApiClient
import app.helpers.DateTimeUtils
import com.braribex.taskmaster.data.AppDatabase
import com.braribex.taskmaster.data.entity.TaskEntity
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.time.LocalDate
import java.time.LocalTime

/** Which days the timeline marks for each kind of repeat (TimelineViewModel.checkHasTask / getTaskByDate). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TimelineRepeatRuleTest {
    /**
     * Room would otherwise reject queries on the main thread, which is the thread Robolectric runs
     * these tests on.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
        .allowMainThreadQueries().build()
    /**
     * The ApiClient overrides nothing, so the view model gets the interface's own members.
     */
    private val vm = TimelineViewModel(db, object : ApiClient {}, Dispatchers.IO)
    private val start = LocalDate.of(2024, 3, 15) // a Friday

    @After
    fun close() = db.close()

    private fun task(nameRepeat: String, number: Int = 0, done: Boolean = false) = TaskEntity(
        id = "t", name = "water", time = DateTimeUtils.toEpochMillis(start.atTime(LocalTime.of(9, 30))),
        repeatId = 7L, nameRepeat = nameRepeat, numberRepeat = number, isDone = done
    )

    /** The days between start - 1 and start + 800 days that the task marks. */
    private fun marked(task: TaskEntity): List<LocalDate> {
        // Cleared first because several tests call this twice on one view model, and a leftover
        // task would add its own days.
        vm.allTask.clear()
        vm.allTask.add(task)
        // The day before start checks that nothing is marked ahead of the task's date; start + 800
        // days is 2026-05-24.
        return (-1L..800L).map { start.plusDays(it) }.filter { vm.checkHasTask(it) }
    }

    private fun d(y: Int, m: Int, day: Int) = LocalDate.of(y, m, day)

    @Test
    fun dailyMarksEveryDayFromTheStart() {
        val days = marked(task("Daily"))
        // 801 is start through start + 800 inclusive, with start - 1 left unmarked.
        assertEquals(801, days.size)
        assertEquals(start, days.first())
    }

    @Test
    fun weeklyMarksTheSameWeekday() {
        val days = marked(task("Weekly"))
        assertEquals(listOf(start, d(2024, 3, 22), d(2024, 3, 29)), days.take(3))
        assertEquals(true, days.all { it.dayOfWeek == start.dayOfWeek })
        // Offsets 0, 7, ..., 798 days are 114 steps of a week, so 115 days.
        assertEquals(115, days.size)
    }

    @Test
    fun monthlyAndYearlyMarkTheSameDayOfMonthAndDate() {
        // Start + 26 months is 2026-05-15, the last 15th before the window ends on 2026-05-24, so
        // there are 27 dates.
        assertEquals((0L..26L).map { start.plusMonths(it) }, marked(task("Monthly")))
        // 2027-03-15 is past the window, so a yearly task gets three dates.
        assertEquals(listOf(start, d(2025, 3, 15), d(2026, 3, 15)), marked(task("Yearly")))
    }

    @Test
    fun customEveryNDays() {
        val days = marked(task("Day", 3))
        assertEquals(listOf(start, d(2024, 3, 18), d(2024, 3, 21)), days.take(3))
        // Offsets 0, 3, ..., 798 are 266 steps of 3 days, so 267 days.
        assertEquals(267, days.size)
    }

    @Test
    fun customEveryNWeeks() {
        assertEquals(listOf(start, d(2024, 3, 29), d(2024, 4, 12)), marked(task("Week", 2)).take(3))
        // Every 7 weeks is every 49 days, not every week.
        assertEquals(listOf(start, d(2024, 5, 3), d(2024, 6, 21)), marked(task("Week", 7)).take(3))
    }

    @Test
    fun customEveryNMonthsCountsAcrossTheYear() {
        // Five-month steps wrap the year, from August 2024 to January 2025; 2026-09-15 is past the
        // window.
        assertEquals(listOf(start, d(2024, 8, 15), d(2025, 1, 15), d(2025, 6, 15), d(2025, 11, 15), d(2026, 4, 15)),
            marked(task("Month", 5)))
    }

    @Test
    fun customEveryNYearsMarksOnlyTheDate() {
        assertEquals(listOf(start, d(2026, 3, 15)), marked(task("Year", 2)))
        // A count of 1 gives the same three dates as Yearly.
        assertEquals(listOf(start, d(2025, 3, 15), d(2026, 3, 15)), marked(task("Year", 1)))
    }

    @Test
    fun aDoneRepeatMarksOnlyItsOwnDateAndNoRepeatMarksNothingElse() {
        assertEquals(listOf(start), marked(task("Daily", done = true)))
        assertEquals(listOf(start), marked(task("Day", 0)))
    }

    @Test
    fun theSelectedDayListsARepeatCloneAtTheTaskTime() {
        vm.allTask.clear()
        vm.allTask.add(task("Weekly"))
        vm.selectedDate = d(2024, 3, 29)
        val list = vm.getTaskByDate()
        assertEquals(1, list.size)
        assertEquals(true, list[0].isRepeatClone)
        assertEquals(false, list[0].isDone)
        // The clone keeps the task's 9:30 time of day on the selected date.
        assertEquals(d(2024, 3, 29).atTime(9, 30), DateTimeUtils.fromEpochMillis(list[0].time!!))
        vm.selectedDate = d(2024, 3, 28)
        // 2024-03-28 is a Thursday, so the Friday weekly task does not fall on it.
        assertEquals(0, vm.getTaskByDate().size)
        vm.selectedDate = start
        assertEquals(listOf(false), vm.getTaskByDate().map { it.isRepeatClone })
        // A plain task on a repeat day does not hide the repeat's clone.
        vm.allTask.add(TaskEntity(id = "p", name = "post", time = DateTimeUtils.toEpochMillis(d(2024, 3, 29).atTime(8, 0))))
        vm.selectedDate = d(2024, 3, 29)
        // The plain task is listed first, then the clone.
        assertEquals(listOf(false, true), vm.getTaskByDate().map { it.isRepeatClone })
    }
}
