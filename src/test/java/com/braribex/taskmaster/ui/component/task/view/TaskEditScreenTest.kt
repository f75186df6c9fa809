/*
 * Drives the task edit screen through the running app and reads the result back from Room. Tasks
 * are seeded straight into the database, and the screen is reached from a reminder notification or
 * from the add-task extra. Fields and dialogs are then changed by clicks, and every TaskScreens
 * click runs the main looper afterwards, so dialogs and navigation settle before the next line
 * looks at them. Saves are checked only after idling, because the write lands from background
 * coroutines.
 */
package com.braribex.taskmaster.ui.component.task.view

import com.braribex.taskmaster.R
import com.braribex.taskmaster.data.entity.SubTaskEntity
import com.braribex.taskmaster.data.entity.TaskEntity
import com.braribex.taskmaster.databinding.FragmentTaskBinding
import com.braribex.taskmaster.databinding.ItemSubtaskBinding
import com.braribex.taskmaster.ui.component.task.view.TaskScreens.click
import com.braribex.taskmaster.ui.component.task.view.TaskScreens.dialog
import com.braribex.taskmaster.ui.component.task.view.TaskScreens.idle
import com.braribex.taskmaster.ui.component.task.view.TaskScreens.launch
import com.braribex.taskmaster.ui.component.task.view.TaskScreens.screen
import com.braribex.taskmaster.ui.component.task.view.TaskScreens.tasks
import com.braribex.taskmaster.ui.component.task.view.TaskScreens.withText
import com.braribex.taskmaster.ui.component.task.view.dialog.CategoryDialog
import com.braribex.taskmaster.ui.component.task.view.dialog.MoreActionDialog
import com.braribex.taskmaster.ui.component.task.view.dialog.PriorityDialog
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 1: edit a task full screen; the changes land on the same row, an empty name saves nothing. */
@RunWith(RobolectricTestRunner::class)
class TaskEditScreenTest {

    /**
     * Returns the data binding of the subtask row at adapter position index. Both the view holder
     * and the binding are forced non-null, so a row that is not laid out fails here with a null
     * pointer rather than a wrong assertion.
     */
    private fun subtaskRow(binding: FragmentTaskBinding, index: Int): ItemSubtaskBinding {
        val holder = binding.lstSubtask.findViewHolderForAdapterPosition(index)!!
        return androidx.databinding.DataBindingUtil.getBinding(holder.itemView)!!
    }

    @Test
    fun editFromTheDetailScreenSavesEveryFieldToTheSameRow() {
        // Seeds a task due tomorrow at 09:00 with two unticked subtasks, so the form has something
        // to prefill and the save must overwrite this same id.
        TaskScreens.insert(TaskEntity(
            id = "task-1", taskId = 11, name = "Buy milk", description = "",
            time = TaskScreens.millis(LocalDate.now().plusDays(1).atTime(9, 0)),
            subTask = arrayListOf(SubTaskEntity("Whole milk"), SubTaskEntity("Oat milk"))
        ))
        // A reminder notification opens the detail screen; More -> Edit opens the edit screen.
        val activity = launch(R.id.taskDetailFragment) { putExtra("notify_remind_task", "task-1") }
        val detail = screen(activity) as TaskDetailFragment
        click(detail.dataBinding.btnMore)
        click(dialog<MoreActionDialog>(detail).dataBinding.lytEditTask)
        // Navigation from the dialog is asynchronous; waitFor polls the nav controller and fails
        // with the shown destination's name if the edit screen never appears.
        TaskScreens.waitFor(activity, R.id.taskFragment)
        val edit = screen(activity) as TaskFragment
        val b = edit.dataBinding
        assertEquals("Buy milk", b.edtTaskName.text.toString())

        b.edtTaskName.setText("Buy oat milk")
        b.edtContent.setText("From the corner shop")
        // Subtasks: tick the second, drop the first, add a third.
        click(subtaskRow(b, 1).btnCheckbox)
        click(subtaskRow(b, 0).btnDelete)
        click(b.btnAddSubtask)
        subtaskRow(b, 1).edtSubtask.setText("Bread")
        idle()

        click(b.lytCategory)
        val categories = dialog<CategoryDialog>(edit)
        // The category list lives in the dialog's own window, so the search starts from its decor
        // view and picks the row by its shown text.
        click(withText(categories.dialog!!.window!!.decorView, "Work"))
        click(categories.dialog!!.window!!.decorView.findViewById(R.id.btnSave))
        assertEquals("Work", b.txtCategoryStatus.text.toString())

        click(b.lytPriority)
        click(dialog<PriorityDialog>(edit).dataBinding.lytHigh)
        assertEquals(edit.getString(R.string.title_high_priority), b.txtPriorityStatus.text.toString())

        click(b.btnSave)
        // Saving writes from IO coroutines; idle gives them real time between looper steps before
        // the database is read.
        idle(1000)

        val rows = tasks()
        // A single row with the original id shows the edit updated the task in place instead of
        // inserting a second one.
        assertEquals(1, rows.size)
        val row = rows.single()
        assertEquals("task-1", row.id)
        assertEquals("Buy oat milk", row.name)
        assertEquals("From the corner shop", row.description)
        assertEquals(listOf(SubTaskEntity("Oat milk", true), SubTaskEntity("Bread", false)), row.subTask)
        assertEquals(1L, row.categoryId)
        assertEquals(3, row.priority)
        // Saving leaves the edit screen.
        assertFalse(TaskScreens.destination(activity) == R.id.taskFragment)
    }

    @Test
    fun theCategoryDialogIsShownAgainAfterARotation() {
        val activity = launch(R.id.taskFragment) { putExtra("ADD_TASK", "true") }
        click((screen(activity) as TaskFragment).dataBinding.lytCategory)
        dialog<CategoryDialog>(screen(activity)!!)
        // Rebuilds the activity as a rotation does. The dialog must come back from restored
        // fragment state, and isShown checks that it is actually showing, not just attached.
        val rotated = TaskScreens.controller.recreate().get()
        TaskScreens.waitFor(rotated, R.id.taskFragment)
        assertTrue(TaskScreens.isShown<CategoryDialog>(screen(rotated)!!))
    }

    @Test
    fun aNewTaskWithAnEmptyNameIsNotSaved() {
        // The widget's "add task" button opens the edit screen for a new task.
        val activity = launch(R.id.taskFragment) { putExtra("ADD_TASK", "true") }
        val edit = screen(activity) as TaskFragment
        // With an empty name, saving neither writes a row nor leaves the edit screen.
        click(edit.dataBinding.btnSave)
        idle(1000)
        assertTrue(tasks().isEmpty())
        assertEquals(R.id.taskFragment, TaskScreens.destination(activity))

        edit.dataBinding.edtTaskName.setText("Call mum")
        click(edit.dataBinding.btnSave)
        idle(1000)
        val row = tasks().single()
        assertEquals("Call mum", row.name)
        assertTrue(row.id.isNotEmpty())
    }
}
