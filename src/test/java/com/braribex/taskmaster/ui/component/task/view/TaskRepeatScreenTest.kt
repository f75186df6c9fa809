/*
 * Exercises the repeat dialogs of the edit screen: the built-in list, the custom-repeat dialog
 * that stores a row in the repeat table, and deleting that row from the list. Rows are reached
 * through their data bindings in the dialog's RecyclerView. Stored repeat and task rows are read
 * back from Room off the main thread after idling.
 */
package com.braribex.taskmaster.ui.component.task.view

import androidx.databinding.DataBindingUtil
import com.braribex.taskmaster.R
import com.braribex.taskmaster.data.entity.RepeatEntity
import com.braribex.taskmaster.databinding.ItemCategoryBinding
import com.braribex.taskmaster.ui.component.task.view.TaskScreens.app
import com.braribex.taskmaster.ui.component.task.view.TaskScreens.click
import com.braribex.taskmaster.ui.component.task.view.TaskScreens.dialog
import com.braribex.taskmaster.ui.component.task.view.TaskScreens.idle
import com.braribex.taskmaster.ui.component.task.view.TaskScreens.isShown
import com.braribex.taskmaster.ui.component.task.view.TaskScreens.launch
import com.braribex.taskmaster.ui.component.task.view.TaskScreens.offMain
import com.braribex.taskmaster.ui.component.task.view.TaskScreens.screen
import com.braribex.taskmaster.ui.component.task.view.TaskScreens.tasks
import com.braribex.taskmaster.ui.component.task.view.dialog.RepeatDialog
import com.braribex.taskmaster.ui.component.task.view.dialog.SetRepeatDialog
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 5: a built-in repeat, a custom one made in SetRepeatDialog (stored as a repeat_entity row),
 * deleting a custom one; Save needs a selection.
 */
@RunWith(RobolectricTestRunner::class)
class TaskRepeatScreenTest {

    /**
     * Reads every stored repeat on a worker thread. The tests expect the table to stay empty until
     * a custom repeat is made, so built-in repeats are not rows here.
     */
    private fun customRepeats(): List<RepeatEntity> = offMain { runBlocking { app().database.repeatDao().selectAll() } }

    /**
     * Repeat rows reuse the category item layout; a row that is not laid out makes the forced
     * non-null calls fail.
     */
    private fun row(d: RepeatDialog, index: Int): ItemCategoryBinding {
        val holder = d.dataBinding.lstRepeat.findViewHolderForAdapterPosition(index)!!
        return DataBindingUtil.getBinding(holder.itemView)!!
    }

    /**
     * Labels of all rows in adapter order, read from their bound views.
     */
    private fun rowTexts(d: RepeatDialog): List<String> =
        (0 until d.dataBinding.lstRepeat.adapter!!.itemCount).map { row(d, it).txtCategory.text.toString() }

    @Test
    fun builtInRepeatNeedsASelectionAndIsSavedOnTheTask() {
        val activity = launch(R.id.taskFragment) { putExtra("ADD_TASK", "true") }
        val edit = screen(activity) as TaskFragment
        edit.dataBinding.edtTaskName.setText("Stand-up")

        click(edit.dataBinding.lytRepeat)
        val repeat = dialog<RepeatDialog>(edit)
        // Five built-in repeats, in this order, come before any custom ones.
        assertEquals(listOf("No repeat", "Daily", "Weekly", "Monthly", "Yearly"), rowTexts(repeat))
        // A new task has no repeat, so nothing is selected and Save does nothing.
        click(repeat.dataBinding.btnSave)
        assertTrue(isShown<RepeatDialog>(edit))

        // Index 2 is "Weekly"; the test expects it stored as repeat id 3, with its name copied
        // onto the task.
        click(row(repeat, 2).txtCategory)
        click(repeat.dataBinding.btnSave)
        assertEquals("Weekly", edit.dataBinding.txtRepeatStatus.text.toString())

        click(edit.dataBinding.btnSave)
        idle(1000)
        val task = tasks().single()
        assertEquals(3L, task.repeatId)
        assertEquals("Weekly", task.nameRepeat)
    }

    @Test
    fun customRepeatIsCreatedUsedAndDeleted() {
        val activity = launch(R.id.taskFragment) { putExtra("ADD_TASK", "true") }
        val edit = screen(activity) as TaskFragment
        edit.dataBinding.edtTaskName.setText("Water the garden")

        click(edit.dataBinding.lytRepeat)
        click(dialog<RepeatDialog>(edit).dataBinding.lytCreateRepeat)
        val custom = dialog<SetRepeatDialog>(edit)
        // An empty number saves nothing.
        click(custom.dataBinding.btnSave)
        assertTrue(isShown<SetRepeatDialog>(edit))
        // No row is written for an empty number.
        assertTrue(customRepeats().isEmpty())

        custom.dataBinding.edtNumber.setText("3")
        click(custom.dataBinding.txtWeek)
        click(custom.dataBinding.btnSave)
        // The custom repeat is inserted in the background, so the test idles before reading it
        // back.
        idle(1000)
        val made = customRepeats().single()
        // The unit and the count are stored apart, and the row is marked deletable; the label
        // joins them as "3 Week".
        assertEquals("Week", made.name)
        assertEquals(3, made.numberRepeat)
        assertTrue(made.canDelete)
        assertEquals("3 Week", edit.dataBinding.txtRepeatStatus.text.toString())

        click(edit.dataBinding.btnSave)
        idle(1000)
        val task = tasks().single()
        // The task points at the new repeat's id and copies its unit and count.
        assertEquals(made.id, task.repeatId)
        assertEquals("Week", task.nameRepeat)
        assertEquals(3, task.numberRepeat)

        // The custom repeat is listed after the built-in ones, with a delete icon.
        val again = launch(R.id.taskFragment) { putExtra("ADD_TASK", "true") }
        val edit2 = screen(again) as TaskFragment
        click(edit2.dataBinding.lytRepeat)
        val repeat = dialog<RepeatDialog>(edit2)
        assertEquals("3 Week", rowTexts(repeat).last())
        assertTrue(row(repeat, 5).btnDelete.isShown)
        click(row(repeat, 5).btnDelete)
        idle(1000)
        assertTrue(customRepeats().isEmpty())
        // Deleting removes the stored row, and the list falls back to the five built-ins.
        assertEquals(5, repeat.dataBinding.lstRepeat.adapter!!.itemCount)
    }
}
