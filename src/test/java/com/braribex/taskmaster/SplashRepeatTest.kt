package com.braribex.taskmaster

import android.os.Looper
import com.braribex.taskmaster.data.entity.TaskEntity
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The splash's daily roll-over: a repeating task that is due today gets its clone for today (once),
 * one that is not due gets none.
 */
@RunWith(RobolectricTestRunner::class)
class SplashRepeatTest {

    private data class Row(val id: String, val name: String, val time: Long, val hasGenRepeat: Boolean)

    private fun millis(time: LocalDateTime) = time.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()

    private fun rows(): List<Row> = StartDriver.offMain {
        App.getInstance().database.openHelper.readableDatabase
            .query("SELECT id, name, time, hasGenRepeat FROM task_entity ORDER BY time").use { c ->
                val list = ArrayList<Row>()
                while (c.moveToNext()) list.add(Row(c.getString(0), c.getString(1), c.getLong(2), c.getInt(3) != 0))
                list
            }
    }

    @Test
    fun dueRepeatingTaskGetsItsCloneNotDueOneDoesNot() {
        val twoDaysAgo = LocalDate.now().minusDays(2).atTime(9, 0)
        // "Daily" is due every day; "Weekly" only on the weekday of its date, which two days ago is not.
        val daily = TaskEntity(id = "daily", taskId = 1, name = "Water the plants", time = millis(twoDaysAgo),
            repeatId = 2, nameRepeat = "Daily", numberRepeat = 1)
        val weekly = TaskEntity(id = "weekly", taskId = 2, name = "Team meeting", time = millis(twoDaysAgo),
            repeatId = 3, nameRepeat = "Weekly", numberRepeat = 7)
        // A custom "Month" repeat every 5 months from a year ago: 12 months on is not due today.
        val monthly = TaskEntity(id = "monthly", taskId = 3, name = "Pay the rent", time = millis(LocalDate.now().minusYears(1).atTime(9, 0)),
            repeatId = 4, nameRepeat = "Month", numberRepeat = 5)
        // A custom "Year" repeat is due only on its date's day and month.
        val yearly = TaskEntity(id = "yearly", taskId = 4, name = "Renew the passport", time = millis(twoDaysAgo),
            repeatId = 5, nameRepeat = "Year", numberRepeat = 1)
        StartDriver.offMain {
            App.getInstance().database.taskDao().insert(yearly)
            App.getInstance().database.taskDao().insert(monthly)
            App.getInstance().database.taskDao().insert(daily)
            App.getInstance().database.taskDao().insert(weekly)
        }

        StartDriver.launch()
        // The roll-over runs on the IO dispatcher once the splash's view exists; it writes the source, then the clone.
        var tries = 0
        while (rows().count { it.name == "Water the plants" } < 2 && tries++ < 200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val rows = rows()

        val dailyRows = rows.filter { it.name == "Water the plants" }
        assertEquals(2, dailyRows.size)
        assertTrue(dailyRows.single { it.id == "daily" }.hasGenRepeat)
        val clone = dailyRows.single { it.id != "daily" }
        assertEquals(millis(LocalDate.now().atTime(9, 0)), clone.time)
        assertTrue(!clone.hasGenRepeat)

        val weeklyRows = rows.filter { it.name == "Team meeting" }
        assertEquals(1, weeklyRows.size)
        assertTrue(!weeklyRows.single().hasGenRepeat)
        assertEquals(1, rows.count { it.name == "Pay the rent" })
        assertEquals(1, rows.count { it.name == "Renew the passport" })
    }
}
