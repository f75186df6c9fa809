package com.braribex.taskmaster.ui.component.task.view

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.braribex.taskmaster.App
import com.braribex.taskmaster.R
import com.braribex.taskmaster.data.entity.TaskEntity
import com.braribex.taskmaster.ui.MainActivity
import com.braribex.taskmaster.ui.component.task.view.dialog.CalendarDialog
import com.braribex.taskmaster.ui.component.task.view.dialog.MoreActionDialog
import com.google.android.material.timepicker.MaterialTimePicker
import java.time.Duration
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.concurrent.Executors
import org.junit.Assert.assertNotNull
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Starts the app the way the task screens are reached on a device (launcher intent with the extras
 * the widget or a notification puts on it) and drives the screens.
 */
object TaskScreens {
    private const val STEP_MS = 100L

    fun app(): App = App.getInstance()

    fun millis(time: LocalDateTime) = time.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()

    /** Room refuses the main thread. */
    fun <T> offMain(work: () -> T): T {
        val executor = Executors.newSingleThreadExecutor()
        try {
            return executor.submit<T> { work() }.get()
        } finally {
            executor.shutdown()
        }
    }

    fun tasks(): List<TaskEntity> = offMain { kotlinx.coroutines.runBlocking { app().database.taskDao().selectAll() } }

    fun insert(task: TaskEntity) = offMain { app().database.taskDao().insert(task) }

    /** The stored tasks once [ready] holds for them (IO coroutines write a row at a time), within [maxMs]. */
    fun tasksWhen(maxMs: Long = 10_000, ready: (List<TaskEntity>) -> Boolean): List<TaskEntity> {
        var t = 0L
        var rows = tasks()
        while (!ready(rows) && t < maxMs) {
            idle(100)
            t += 100
            rows = tasks()
        }
        return rows
    }

    /** Lets the main looper and the IO coroutines run for a while. */
    fun idle(ms: Long = 300) {
        var t = 0L
        while (t < ms) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(STEP_MS))
            t += STEP_MS
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The last launch's controller, to rebuild the activity as a rotation does. */
    lateinit var controller: ActivityController<MainActivity>

    /**
     * Launcher start with [extras] on the intent; the app is past its first open and welcome back, so the splash
     * goes on to the home screen, which handles the extras. Returns once [destination] is shown.
     */
    fun launch(destination: Int, extras: Intent.() -> Unit): MainActivity {
        app().localStorage.isFirstOpen = false
        app().localStorage.timeShowIntro = System.currentTimeMillis()
        app().localStorage.showWelcomeBack = false to System.currentTimeMillis()
        val context = RuntimeEnvironment.getApplication()
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        intent.extras()
        controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        val activity = controller.get()
        waitFor(activity, destination)
        return activity
    }

    /** The edit screen of a stored task, reached from its reminder notification and More -> Edit. */
    fun editFromNotification(id: String): TaskFragment {
        val activity = launch(R.id.taskDetailFragment) { putExtra("notify_remind_task", id) }
        val detail = screen(activity) as TaskDetailFragment
        click(detail.dataBinding.btnMore)
        click(dialog<MoreActionDialog>(detail).dataBinding.lytEditTask)
        waitFor(activity, R.id.taskFragment)
        return screen(activity) as TaskFragment
    }

    fun navHost(activity: FragmentActivity): NavHostFragment =
        activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()

    fun screen(activity: FragmentActivity): Fragment? =
        navHost(activity).childFragmentManager.primaryNavigationFragment

    fun destination(activity: FragmentActivity): Int? = navHost(activity).navController.currentDestination?.id

    fun waitFor(activity: FragmentActivity, destination: Int, maxMs: Long = 30_000) {
        var t = 0L
        while (destination(activity) != destination && t < maxMs) {
            idle(250)
            t += 250
        }
        idle(500)
        check(destination(activity) == destination) {
            "expected destination ${activity.resources.getResourceEntryName(destination)}, " +
                "shown ${destination(activity)?.let { activity.resources.getResourceEntryName(it) }}"
        }
    }

    /** The dialog of type [T] shown by [owner] (a screen or another dialog). */
    inline fun <reified T : DialogFragment> dialog(owner: Fragment): T {
        idle()
        val found = owner.childFragmentManager.fragments.filterIsInstance<T>().lastOrNull()
        assertNotNull("${T::class.java.simpleName} is not shown", found)
        return found!!
    }

    inline fun <reified T : DialogFragment> isShown(owner: Fragment): Boolean {
        idle()
        return owner.childFragmentManager.fragments.filterIsInstance<T>().any { it.dialog?.isShowing == true }
    }

    fun click(view: View) {
        view.performClick()
        idle()
    }

    /**
     * Sets [hour] (0-23) and [minute] in the open [calendar] dialog's 12-hour time picker, as a user
     * does: AM or PM first (the picker opens on the period of the current time), then the hand.
     */
    fun pickTime(calendar: CalendarDialog, hour: Int, minute: Int) {
        click(calendar.dataBinding.btnAddTime)
        val picker = dialog<MaterialTimePicker>(calendar)
        val period = if (hour < 12) com.google.android.material.R.id.material_clock_period_am_button
            else com.google.android.material.R.id.material_clock_period_pm_button
        click(picker.requireView().findViewById(period))
        picker.hour = hour
        picker.minute = minute
        click(picker.requireView().findViewById(com.google.android.material.R.id.material_timepicker_ok_button))
    }

    /** Texts of the shown TextViews under [root], in layout order. */
    fun texts(root: View): List<String> {
        val out = ArrayList<String>()
        fun collect(v: View) {
            if (!v.isShown) return
            if (v is TextView && v.text.isNotBlank()) out.add(v.text.toString().trim())
            if (v is ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i))
        }
        collect(root)
        return out
    }

    /** The shown view under [root] whose text is [text]. */
    fun withText(root: View, text: String): View {
        var found: View? = null
        fun search(v: View) {
            if (found != null || !v.isShown) return
            if (v is TextView && v.text.toString() == text) found = v
            if (v is ViewGroup) for (i in 0 until v.childCount) search(v.getChildAt(i))
        }
        search(root)
        assertNotNull("no view shows \"$text\"", found)
        return found!!
    }
}
