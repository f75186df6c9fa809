/*
 * Walks the timeline screen from app start. Three tasks are seeded and the home screen's calendar
 * tab is tapped. The tests then check month and week paging, which days are marked, the day's task
 * list with dimmed repeat occurrences, completing a task with an undo window, and adding or
 * opening a task. The fragment, its view and its list are looked up again on each access. Every
 * check waits or idles first, since paging, saving and dialogs settle through the looper and
 * background work.
 */
package com.braribex.taskmaster.ui.component.timeline.view

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.braribex.taskmaster.R
import com.braribex.taskmaster.ui.component.home.view.AddTaskBottomSheetDialog
import com.braribex.taskmaster.ui.component.home.view.HomeScreenTestBase
import com.braribex.taskmaster.ui.component.task.view.TaskFragment
import com.braribex.taskmaster.ui.component.task.view.TaskScreens
import com.braribex.taskmaster.widget.calendar.core.CalendarCellType
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.TextStyle
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The jobs of the timeline (issue 6), reached as a person does: start, home, the calendar tab. */
@RunWith(RobolectricTestRunner::class)
class TimelineJobsTest : HomeScreenTestBase() {
    /**
     * Every seeded task except "Write" falls in this month, so the marked-day and day-list checks
     * work on it.
     */
    private val next = YearMonth.now().plusMonths(1)
    /**
     * Looked up on each use as the single timeline fragment under the home screen.
     */
    private val timeline get() = home()!!.childFragmentManager.fragments.filterIsInstance<TimeLineFragment>().single()
    private val view get() = timeline.requireView()

    /** "Write" today; next month "Dentist" on the 5th and "Yoga" every week from the 3rd. */
    private fun openTimeline() {
        val yoga = task("Yoga", next.atDay(3).atTime(9, 0), null)
        // Repeat id 2 with "Weekly" makes Yoga recur every 7 days from the 3rd: the 3rd, 10th,
        // 17th and so on.
        yoga.repeatId = 2L
        yoga.nameRepeat = "Weekly"
        seed(listOf(), listOf(task("Write", LocalDate.now().atTime(12, 0), null), task("Dentist", next.atDay(5).atTime(10, 0), null), yoga))
        launch()
        home()!!.requireView().findViewById<View>(R.id.calendarFragment).performClick()
        // The timeline is ready once its view exists and today's list holds "Write".
        waitUntil("the timeline", { timeline.view != null && timeline.adapter.data.isNotEmpty() }, 10_000)
    }

    private fun title() = text(view, R.id.exOneMonthText) + " " + text(view, R.id.exOneYearText)

    /**
     * The full English month name, a space, then the year, in the same form the title shows.
     */
    private fun monthTitle(m: YearMonth) = m.month.getDisplayName(TextStyle.FULL, Locale.ENGLISH) + " " + m.year

    /** The next-arrow in month view scrolls smoothly; give it time to settle. */
    private fun showNextMonth() {
        click(view, R.id.exFiveNextMonthImage)
        idle(1_000)
    }

    /**
     * The page view of the first visible month in the calendar RecyclerView.
     */
    private fun page(calendar: RecyclerView) = calendar.layoutManager!!.findViewByPosition(
        (calendar.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()) as ViewGroup

    /** The day cell of [date] in the shown month page (rows of 7 cells). */
    private fun monthCell(date: LocalDate): View {
        val calendar = timeline.dataBinding.exOneCalendar
        // Finds the week row that holds date as a cell of this month, skipping the same date shown
        // as a neighbouring month's cell, then finds its column. The page's children are taken to
        // be those week rows in the same order. A date outside the shown month gives row -1 and
        // throws.
        val rows = calendar.findFirstVisibleMonth()!!.weekDays
        val r = rows.indexOfFirst { w -> w.any { it.date == date && it.cellType == CalendarCellType.MonthDate } }
        val c = rows[r].indexOfFirst { it.date == date }
        return (page(calendar).getChildAt(r) as ViewGroup).getChildAt(c)
    }

    /**
     * A day counts as marked when its day text has a background.
     */
    private fun marked(date: LocalDate) = monthCell(date).findViewById<View>(R.id.exOneDayText).background != null

    private fun rows() = timeline.adapter.data.map { it.name }

    private fun row(name: String): View {
        val list = timeline.dataBinding.lstTask
        idle(100)
        // A name missing from the list gives index -1, no view holder, and a failure on the forced
        // non-null call.
        return list.findViewHolderForAdapterPosition(rows().indexOf(name))!!.itemView
    }

    // Job 1
    @Test
    fun monthAndWeekViewsArrowsTitleAndMarkedDays() {
        openTimeline()
        assertEquals(monthTitle(YearMonth.now()), title())
        showNextMonth()
        assertEquals(monthTitle(next), title())
        assertTrue("a task day", marked(next.atDay(5)))
        // The 17th is two weeks after the 3rd, so only the repeat marks it; the 6th has nothing.
        assertTrue("a day the weekly task falls on", marked(next.atDay(17)))
        assertFalse(marked(next.atDay(6)))

        click(view, R.id.btnSwitchCalendar)
        assertTrue("week strip shown", timeline.dataBinding.exSevenCalendar.isShown)
        assertFalse("month grid hidden", timeline.dataBinding.exOneCalendar.isShown)
        val week = timeline.dataBinding.exSevenCalendar
        val start = week.findFirstVisibleWeek()!!.days.first().date
        // In week view the same arrows move one week at a time, and the title names the month of
        // the week's last day.
        click(view, R.id.exFiveNextMonthImage)
        val shown = week.findFirstVisibleWeek()!!.days
        assertEquals(start.plusWeeks(1), shown.first().date)
        assertTrue(title().contains(shown.last().date.month.getDisplayName(TextStyle.SHORT, Locale.ENGLISH)))
        click(view, R.id.exFivePreviousMonthImage)
        assertEquals(start, week.findFirstVisibleWeek()!!.days.first().date)

        click(view, R.id.btnSwitchCalendar)
        assertTrue(timeline.dataBinding.exOneCalendar.isShown)
        assertFalse(timeline.dataBinding.exSevenCalendar.isShown)
    }

    // Job 2
    @Test
    fun aTappedDayListsItsTasksAndDimmedRepeatOccurrences() {
        openTimeline()
        assertEquals(listOf("Write"), rows())
        showNextMonth()
        // The 10th is one week after the 3rd. The list holds a clone of Yoga, drawn at half
        // opacity with its checkbox disabled.
        monthCell(next.atDay(10)).performClick()
        idle(200)
        assertEquals(listOf("Yoga"), rows())
        assertTrue(timeline.adapter.data.single().isRepeatClone)
        assertEquals(0.5f, row("Yoga").findViewById<View>(R.id.lytContent).alpha)
        assertFalse("not completable", row("Yoga").findViewById<View>(R.id.btnCheckbox).isEnabled)

        monthCell(next.atDay(5)).performClick()
        idle(200)
        assertEquals(listOf("Dentist"), rows())
        assertTrue(row("Dentist").findViewById<View>(R.id.btnCheckbox).isEnabled)
        monthCell(next.atDay(6)).performClick()
        idle(200)
        // A day with no task shows the empty layout.
        assertEquals(listOf<String>(), rows())
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.lytEmpty).visibility)
    }

    // Job 3
    @Test
    fun completeWithTheUndoWindowThenSavedAsDone() {
        openTimeline()
        // Checking removes the row at once; the undo dialog, found by its tag, puts it back. Four
        // seconds later the task is still not done.
        click(row("Write"), R.id.btnCheckbox)
        assertEquals(listOf<String>(), rows())
        click(dialogView(dialog<androidx.fragment.app.DialogFragment>(timeline.childFragmentManager, "CompleteTaskDialog")), R.id.btnUndo)
        assertEquals(listOf("Write"), rows())
        idle(4_000)
        assertFalse("undone: not saved as done", stored("id-Write").isDone)

        click(row("Write"), R.id.btnCheckbox)
        // Left alone past the undo window, the task is saved as done and comes back as the day's
        // single done row.
        idle(3_500)
        waitUntil("the task saved as done", { stored("id-Write").isDone }, 5_000)
        waitUntil("the done row", { timeline.adapter.data.singleOrNull()?.isDone == true }, 5_000)
    }

    // Job 4
    @Test
    fun addWithTheFloatingButtonAndTapATaskToEditIt() {
        openTimeline()
        click(view, R.id.btnAddTask)
        val sheet = dialog<AddTaskBottomSheetDialog>(timeline.childFragmentManager, "AddTaskBottomSheetDialog")
        assertNotNull("the add-task sheet is shown", sheet)
        // The add button is hidden while the sheet is open and shown again once it closes.
        assertEquals(View.GONE, view.findViewById<View>(R.id.btnAddTask).visibility)
        dialogView(sheet).findViewById<EditText>(R.id.edtTaskName).setText("Buy milk")
        click(dialogView(sheet), R.id.btnSave)
        waitUntil("the new task in the day's list", { rows().contains("Buy milk") }, 5_000)
        // Here dialog returns null once the sheet is gone, which is what this wait polls for.
        waitUntil("the sheet closed", { dialog<AddTaskBottomSheetDialog>(timeline.childFragmentManager, "AddTaskBottomSheetDialog") == null }, 5_000)
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.btnAddTask).visibility)

        // Tapping a row's root opens the edit screen filled with that task.
        row("Write").findViewById<View>(R.id.rootView).performClick()
        TaskScreens.waitFor(activity, R.id.taskFragment)
        val edit = TaskScreens.screen(activity) as TaskFragment
        assertEquals("Write", edit.dataBinding.edtTaskName.text.toString())
    }
}
