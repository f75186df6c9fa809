package com.braribex.taskmaster.service

import android.app.Notification
import android.content.Intent
import com.braribex.taskmaster.R
import com.braribex.taskmaster.data.entity.TaskEntity
import com.braribex.taskmaster.ui.MainActivity
import com.braribex.taskmaster.ui.component.task.view.TaskDetailFragment
import com.braribex.taskmaster.ui.component.task.view.TaskFragment
import com.braribex.taskmaster.ui.component.task.view.TaskScreens.click
import com.braribex.taskmaster.ui.component.task.view.TaskScreens.dialog
import com.braribex.taskmaster.ui.component.task.view.TaskScreens.idle
import com.braribex.taskmaster.ui.component.task.view.TaskScreens.millis
import com.braribex.taskmaster.ui.component.task.view.TaskScreens.pickTime
import com.braribex.taskmaster.ui.component.task.view.TaskScreens.screen
import com.braribex.taskmaster.ui.component.task.view.TaskScreens.tasks
import com.braribex.taskmaster.ui.component.task.view.TaskScreens.waitFor
import com.braribex.taskmaster.ui.component.task.view.dialog.CalendarDialog
import com.braribex.taskmaster.ui.component.task.view.dialog.RemindDialog
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager

/**
 * A task saved with a reminder sets an alarm for the reminder time; when it goes off, AlarmReceiver
 * posts the task's name and description with a "Completed" action, and a tap opens the task.
 */
@RunWith(RobolectricTestRunner::class)
class AlarmReceiverTest {
    private lateinit var world: ReminderWorld

    @Before
    fun setUp() {
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        world = ReminderWorld()
    }

    @Test
    fun savedReminderGoesOffAsANotificationThatOpensTheTask() {
        // A new task due tomorrow at 08:00 with a reminder 30 minutes before, saved on the task screen.
        world.app.localStorage.isFirstOpen = false
        world.app.localStorage.timeShowIntro = System.currentTimeMillis()
        world.app.localStorage.showWelcomeBack = false to System.currentTimeMillis()
        val launcher = world.app.packageManager.getLaunchIntentForPackage(world.app.packageName)!!
            .putExtra("ADD_TASK", "true")
        val controller = Robolectric.buildActivity(MainActivity::class.java, launcher).setup()
        val activity = controller.get()
        waitFor(activity, R.id.taskFragment)
        val edit = screen(activity) as TaskFragment
        edit.dataBinding.edtTaskName.setText("Flight to Oslo")
        edit.dataBinding.edtContent.setText("Gate closes 07:40")
        click(edit.dataBinding.lytDate)
        val calendar = dialog<CalendarDialog>(edit)
        click(calendar.dataBinding.btnTomorrow)
        pickTime(calendar, 8, 0) // a new task starts at the current time
        click(calendar.dataBinding.btnSave)
        click(edit.dataBinding.lytRemind)
        val remind = dialog<RemindDialog>(edit)
        click(remind.dataBinding.lyt30Mins)
        click(remind.dataBinding.btnSave)
        click(edit.dataBinding.btnSave)
        idle(1000)

        val saved = tasks().single()
        val remindAt = millis(LocalDate.now().plusDays(1).atTime(7, 30))
        assertEquals(remindAt, saved.timeRemind)

        // One alarm clock at the reminder time, broadcasting the saved task to AlarmReceiver under its taskId.
        val alarm = world.alarms.scheduledAlarms.single {
            shadowOf(it.operation!!).savedIntent.component?.className == AlarmReceiver::class.java.name
        }
        assertEquals(remindAt, alarm.triggerAtMs)
        assertNotNull(alarm.alarmClockInfo)
        assertEquals(saved.taskId, shadowOf(alarm.operation!!).requestCode)
        val carried = shadowOf(alarm.operation!!).savedIntent.getSerializableExtra("task_info") as TaskEntity
        assertEquals(saved.id, carried.id)

        // It goes off: the reminder shows the task and offers "Completed".
        val posted = world.fireNextAlarm(saved.taskId)
        assertEquals("Flight to Oslo", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("Gate closes 07:40", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertEquals("notification_channel_id", posted.channelId)
        assertEquals(R.drawable.ic_done, posted.smallIcon.resId)
        assertEquals("Completed", posted.actions.single().title.toString())

        // A tap starts MainActivity with the task's id; the running (singleTop) activity gets it
        // as a new intent and shows the task's detail screen.
        posted.contentIntent.send()
        idle()
        val tap: Intent = shadowOf(world.app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, tap.component!!.className)
        assertEquals(saved.id, tap.getStringExtra("notify_remind_task"))
        controller.newIntent(tap)
        waitFor(activity, R.id.taskDetailFragment)
        val detail = screen(activity) as TaskDetailFragment
        assertEquals("Flight to Oslo", detail.dataBinding.txtTitle.text.toString())
    }
}
