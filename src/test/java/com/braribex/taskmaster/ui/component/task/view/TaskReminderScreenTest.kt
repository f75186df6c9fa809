/*
 * Checks how the edit screen turns a reminder choice into a stored reminder time and an alarm. A
 * due time is set through the calendar dialog and an offset is picked in the reminder dialogs.
 * After saving, the row's reminder time and the AlarmManager shadow's scheduled alarms are read
 * back. Exact alarm access is granted before every test; one test withdraws it and raises the
 * reported SDK level to Android 12, so the permission dialog appears instead of an alarm being
 * set.
 */
package com.braribex.taskmaster.ui.component.task.view

import android.app.AlarmManager
import android.content.Context
import android.os.Build
import com.braribex.taskmaster.data.entity.TaskEntity
import com.braribex.taskmaster.ui.component.task.view.dialog.RequestNotifyPermissionDialog
import org.robolectric.util.ReflectionHelpers
import com.braribex.taskmaster.R
import com.braribex.taskmaster.ui.component.task.view.TaskScreens.click
import com.braribex.taskmaster.ui.component.task.view.TaskScreens.dialog
import com.braribex.taskmaster.ui.component.task.view.TaskScreens.editFromNotification
import com.braribex.taskmaster.ui.component.task.view.TaskScreens.idle
import com.braribex.taskmaster.ui.component.task.view.TaskScreens.isShown
import com.braribex.taskmaster.ui.component.task.view.TaskScreens.launch
import com.braribex.taskmaster.ui.component.task.view.TaskScreens.millis
import com.braribex.taskmaster.ui.component.task.view.TaskScreens.pickTime
import com.braribex.taskmaster.ui.component.task.view.TaskScreens.screen
import com.braribex.taskmaster.ui.component.task.view.TaskScreens.tasks
import com.braribex.taskmaster.ui.component.task.view.dialog.CalendarDialog
import com.braribex.taskmaster.ui.component.task.view.dialog.RemindDialog
import com.braribex.taskmaster.ui.component.task.view.dialog.SetRemindDialog
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager

/**
 * Job 4: a preset or a custom "N units before" reminder; the reminder time is the due time minus
 * the offset, and saving the task schedules its alarm.
 */
@RunWith(RobolectricTestRunner::class)
class TaskReminderScreenTest {

    @Before
    fun allowExactAlarms() {
        // Robolectric's shadow answers whether exact alarms may be scheduled; granting it here
        // keeps each save on the scheduling path.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
    }

    /** A new task due tomorrow at 08:00 (a new task starts at the current time, so 08:00 is picked). */
    private fun newTaskDueTomorrow(): TaskFragment {
        val activity = launch(R.id.taskFragment) { putExtra("ADD_TASK", "true") }
        val edit = screen(activity) as TaskFragment
        edit.dataBinding.edtTaskName.setText("Flight to Oslo")
        click(edit.dataBinding.lytDate)
        val calendar = dialog<CalendarDialog>(edit)
        click(calendar.dataBinding.btnTomorrow)
        // 08:00 is before noon, so pickTime presses AM before setting the hand.
        pickTime(calendar, 8, 0)
        click(calendar.dataBinding.btnSave)
        return edit
    }

    @Test
    fun savingAnEditedTaskRenewsItsAlarmAndClearingTheDateCancelsIt() {
        val due = LocalDate.now().plusDays(1).atTime(9, 0)
        TaskScreens.insert(TaskEntity(id = "task-4", taskId = 44, name = "Dentist", time = millis(due),
            timeRemind = millis(due.minusMinutes(30))))
        val alarms = shadowOf(RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        // The single() call also proves each save leaves exactly one alarm. The name is read from
        // the task serialized into the alarm's pending intent under "task_info".
        fun remindedName() = (shadowOf(alarms.scheduledAlarms.single().operation).savedIntent
            .getSerializableExtra("task_info") as TaskEntity).name
        // Saving with nothing changed still sets the alarm for the stored task.
        click(editFromNotification("task-4").dataBinding.btnSave)
        idle(1000)
        assertEquals("Dentist", remindedName())

        // The alarm carries the renamed task, not the one it was first set with.
        val edit = editFromNotification("task-4")
        edit.dataBinding.edtTaskName.setText("Dentist at ten")
        click(edit.dataBinding.btnSave)
        idle(1000)
        // single() still holds, so the second save replaced the alarm rather than adding one, and
        // its extra now carries the new name.
        assertEquals("Dentist at ten", remindedName())

        // No date means no reminder, and no alarm left.
        val again = editFromNotification("task-4")
        click(again.dataBinding.lytDate)
        val calendar = dialog<CalendarDialog>(again)
        // No date clears the due time; the save must then cancel the alarm, leaving the shadow's
        // list empty.
        click(calendar.dataBinding.btnNoDate)
        click(calendar.dataBinding.btnSave)
        click(again.dataBinding.btnSave)
        idle(1000)
        assertTrue(alarms.scheduledAlarms.isEmpty())
    }

    @Test
    fun withoutExactAlarmAccessTheReminderAsksForItFromAndroid12AndKeepsAskingAfterARotation() {
        val due = LocalDate.now().plusDays(1).atTime(9, 0)
        TaskScreens.insert(TaskEntity(id = "task-5", taskId = 55, name = "Flight to Oslo", time = millis(due)))
        val edit = editFromNotification("task-5")
        // Access is withdrawn only after the edit screen is open. SDK_INT is forced to the Android
        // 12 code so the app's version check asks for permission, and the finally block sets it
        // back even if an assertion fails.
        ShadowAlarmManager.setCanScheduleExactAlarms(false)
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", Build.VERSION_CODES.S)
        try {
            click(edit.dataBinding.lytRemind)
            val remind = dialog<RemindDialog>(edit)
            click(remind.dataBinding.lyt30Mins)
            click(remind.dataBinding.btnSave)
            // Instead of scheduling anything, choosing a reminder opens the permission dialog.
            assertTrue(isShown<RequestNotifyPermissionDialog>(edit))
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 35)
        }
        val alarmText = "Enable Alarm & Reminder to receive exactly notifications."
        assertEquals(alarmText, dialog<RequestNotifyPermissionDialog>(edit).dataBinding.txtDescription.text.toString())
        // After the rebuild, the dialog is found again on the new screen with the same alarm text.
        val rotated = TaskScreens.controller.recreate().get()
        TaskScreens.waitFor(rotated, R.id.taskFragment)
        val shown = dialog<RequestNotifyPermissionDialog>(screen(rotated)!!)
        assertEquals(alarmText, shown.dataBinding.txtDescription.text.toString())
    }

    @Test
    fun presetReminderIsTheDueTimeMinusThePreset() {
        val edit = newTaskDueTomorrow()
        click(edit.dataBinding.lytRemind)
        val remind = dialog<RemindDialog>(edit)
        click(remind.dataBinding.lyt30Mins)
        click(remind.dataBinding.btnSave)
        assertEquals("30 minutes before", edit.dataBinding.txtTimeRemind.text.toString())

        click(edit.dataBinding.lytRemind)
        val again = dialog<RemindDialog>(edit)
        // A second choice replaces the first. With the task due tomorrow at 08:00, one day before
        // is 08:00 today, which is the stored value checked below.
        click(again.dataBinding.lyt1Day)
        click(again.dataBinding.btnSave)
        assertEquals("1 days before", edit.dataBinding.txtTimeRemind.text.toString())

        click(edit.dataBinding.btnSave)
        idle(1000)
        val due = LocalDate.now().plusDays(1).atTime(8, 0)
        assertEquals(millis(due.minusDays(1)), tasks().single().timeRemind)
    }

    @Test
    fun customReminderNeedsANumberAndSchedulesTheAlarmOnSave() {
        val edit = newTaskDueTomorrow()
        click(edit.dataBinding.lytRemind)
        click(dialog<RemindDialog>(edit).dataBinding.lytCreateRemind)
        val custom = dialog<SetRemindDialog>(edit)

        // An empty number saves nothing; the dialog stays open.
        click(custom.dataBinding.btnSave)
        assertTrue(isShown<SetRemindDialog>(edit))
        assertEquals("", edit.dataBinding.txtTimeRemind.text.toString())

        // Two hours before 08:00 tomorrow gives 06:00 tomorrow, the value checked after saving.
        custom.dataBinding.edtNumber.setText("2")
        click(custom.dataBinding.txtHours)
        click(custom.dataBinding.btnSave)
        assertEquals("2 hours before", edit.dataBinding.txtTimeRemind.text.toString())

        click(edit.dataBinding.btnSave)
        idle(1000)
        val row = tasks().single()
        val remindAt = millis(LocalDate.now().plusDays(1).atTime(6, 0))
        assertEquals(remindAt, row.timeRemind)

        val alarmManager = RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // The alarm is set as an alarm clock, so nextAlarmClock reports it, and the shadow also
        // lists an alarm at the same instant.
        assertEquals(remindAt, alarmManager.nextAlarmClock!!.triggerTime)
        assertTrue(shadowOf(alarmManager).scheduledAlarms.any { it.triggerAtTime == remindAt })
    }
}
