/*
 * Exercises the task detail screen under Robolectric by starting the app with a
 * reminder-notification extra that names the stored task "task-2". Each test first inserts that
 * one row through insertTask and only then calls openFromNotification, because the screen loads
 * the row by that id. After the clicks, the tests check the stored rows through TaskScreens and
 * the navigation destination.
 */
package com.braribex.taskmaster.ui.component.task.view

import android.graphics.Paint
import android.widget.TextView
import com.braribex.taskmaster.R
import com.braribex.taskmaster.data.entity.SubTaskEntity
import com.braribex.taskmaster.data.entity.TaskEntity
import com.braribex.taskmaster.ui.component.task.view.TaskScreens.click
import com.braribex.taskmaster.ui.component.task.view.TaskScreens.dialog
import com.braribex.taskmaster.ui.component.task.view.TaskScreens.idle
import com.braribex.taskmaster.ui.component.task.view.TaskScreens.launch
import com.braribex.taskmaster.ui.component.task.view.TaskScreens.millis
import com.braribex.taskmaster.ui.component.task.view.TaskScreens.screen
import com.braribex.taskmaster.ui.component.task.view.TaskScreens.tasks
import com.braribex.taskmaster.ui.component.task.view.dialog.ConfirmRemoveTaskDialog
import com.braribex.taskmaster.ui.component.task.view.dialog.MoreActionDialog
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 2: the detail screen shows the task, marks it done, removes it after confirmation. */
@RunWith(RobolectricTestRunner::class)
class TaskDetailScreenTest {

    /**
     * Tomorrow at 14:30 local time, taken once per test instance; the date label expects the
     * "tomorrow" string and the time label expects 02:30 PM.
     */
    private val due = LocalDate.now().plusDays(1).atTime(14, 30)

    /**
     * The id must equal the notification extra. Reminding 30 minutes before due gives "30 minutes
     * before", and one of two subtasks done gives "1/2".
     */
    private fun insertTask() = TaskScreens.insert(TaskEntity(
        id = "task-2", taskId = 22, name = "Dentist", description = "Bring the insurance card",
        time = millis(due), timeRemind = millis(due.minusMinutes(30)), priority = 3,
        categoryId = 1L, repeatId = 3L, nameRepeat = "Weekly", numberRepeat = 0,
        subTask = arrayListOf(SubTaskEntity("Book", true), SubTaskEntity("Go", false))
    ))

    /**
     * Returns only once taskDetailFragment is the current destination; otherwise waitFor's check
     * fails the test.
     */
    private fun openFromNotification() =
        launch(R.id.taskDetailFragment) { putExtra("notify_remind_task", "task-2") }

    @Test
    fun showsEveryFieldOfTheTask() {
        insertTask()
        val activity = openFromNotification()
        val b = (screen(activity) as TaskDetailFragment).dataBinding
        assertEquals("Dentist", b.txtTitle.text.toString())
        assertEquals("Bring the insurance card", b.txtDescription.text.toString())
        assertEquals(activity.getString(R.string.mgs_tomorow), b.txtDate.text.toString())
        assertEquals("02:30 PM", b.txtTime.text.toString())
        assertEquals(activity.getString(R.string.txt_priority_high), b.txtPriorityStatus.text.toString())
        assertEquals("Weekly", b.txtRepeatStatus.text.toString())
        // The screen is expected to resolve categoryId 1 to the category named Work.
        assertEquals("Work", b.txtCategoryStatus.text.toString())
        assertEquals("30 minutes before", b.txtTimeRemind.text.toString())
        assertEquals("1/2", b.txtStatusTask.text.toString())
        assertEquals(2, b.lstSubtask.adapter!!.itemCount)
        // The open subtask keeps its label's anti-aliasing; only the done one is struck through.
        val open = b.lstSubtask.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.txtSubtask)
        // Masking keeps only the two flags, so equality with ANTI_ALIAS_FLAG alone means
        // anti-aliasing is on and strike-through is off; a struck label would give both bits.
        assertEquals(Paint.ANTI_ALIAS_FLAG, open.paintFlags and (Paint.ANTI_ALIAS_FLAG or Paint.STRIKE_THRU_TEXT_FLAG))
    }

    @Test
    fun doneMarksTheRowDoneAndAddsTheNextWeeklyOccurrence() {
        insertTask()
        val activity = openFromNotification()
        click((screen(activity) as TaskDetailFragment).dataBinding.btnDone)
        // Polls for up to 10 s, because the done row and the new occurrence are written
        // separately.
        val rows = TaskScreens.tasksWhen { r -> r.size == 2 && r.any { it.id == "task-2" && it.isDone } }
        assertTrue(rows.single { it.id == "task-2" }.isDone)
        val next = rows.single { it.id != "task-2" }
        // A weekly repeat puts the next row exactly seven days after due, at the same time.
        assertEquals(millis(due.plusWeeks(1)), next.time)
        // Marking the task done also leaves the detail screen.
        assertNotEquals(R.id.taskDetailFragment, TaskScreens.destination(activity))
    }

    @Test
    fun removeAsksForConfirmationThenDeletesTheRow() {
        insertTask()
        val activity = openFromNotification()
        val detail = screen(activity) as TaskDetailFragment
        click(detail.dataBinding.btnMore)
        click(dialog<MoreActionDialog>(detail).dataBinding.lytRemoveTask)
        idle(500)
        // The row is still there, because choosing Remove only opens the confirmation dialog.
        assertEquals(1, tasks().size)
        click(dialog<ConfirmRemoveTaskDialog>(detail).dataBinding.btnOK)
        // Gives the background delete time to reach the database before the check.
        idle(1000)
        assertTrue(tasks().isEmpty())
        assertNotEquals(R.id.taskDetailFragment, TaskScreens.destination(activity))
    }
}
