/*
 * A report screen's view model that keeps task lists and counts for it. Callers fill allTask;
 * handleFilterByRangeDate then copies the tasks inside the current window into allTaskRangeDate,
 * and the three count methods read from that list. getTaskReportDetail loads the list for the type
 * read by initializeData into data. completeTask takes one task out of data and remembers it and
 * its position, so that undoTask can put it back or doneTask can save it as done. Saving a
 * repeating task also inserts its next occurrence.
 */
package com.braribex.taskmaster.ui.component.persion.viewmodel

import android.os.Bundle
import androidx.lifecycle.LiveData
import app.api.ApiClient
import com.google.gson.Gson
import com.braribex.taskmaster.data.AppDatabase
import com.braribex.taskmaster.data.entity.TaskEntity
import com.braribex.taskmaster.data.model.RangeDateReport
import com.braribex.taskmaster.data.model.ReportType
import com.braribex.taskmaster.data.model.TypeRepeat
import com.braribex.taskmaster.ui.base.BaseViewModel
import app.helpers.DateTimeUtils
import java.time.LocalDate
import java.time.LocalDateTime
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import app.widget.TaskDateUtils

class ReportViewModel(
    private val database: AppDatabase, private val apiClient: ApiClient,
) : BaseViewModel() {

    /**
     * handleFilterByRangeDate and the count methods read this, so set it before calling them.
     */
    var rangeDate = RangeDateReport.RANGE_30_DAY
    val allTaskRangeDate = arrayListOf<TaskEntity>()
    /**
     * Nothing here fills this list; it must hold the tasks before handleFilterByRangeDate runs.
     */
    val allTask = arrayListOf<TaskEntity>()
    var type = ReportType.TODO
    var data = arrayListOf<TaskEntity>()
    var taskCache = TaskEntity()
    /**
     * A value of -1 means no task has been removed yet, so undoTask and doneTask return without
     * doing anything.
     */
    private var indexTaskCache = -1

    /**
     * Rebuilds the list from scratch on every call. Tasks with no time are dropped unless all days
     * are shown. With a value of 30, a task dated exactly 30 days ago is left out, one dated 29
     * days ago is kept, and future tasks are kept.
     */
    fun handleFilterByRangeDate() {
        allTaskRangeDate.clear()
        if (rangeDate == RangeDateReport.RANGE_ALL_DAY) {
            allTaskRangeDate.addAll(allTask)
        } else {
            allTaskRangeDate.addAll(allTask.filter {
                it.time != null && TaskDateUtils.getTaskDate(it) > LocalDate.now()
                    .minusDays(rangeDate.value!!.toLong())
            })
        }
    }

    fun initializeData(bundle: Bundle) {
        bundle.getString("REPORT_TYPE", "").also {
            if (it.isNotEmpty()) {
                type = Gson().fromJson(it, ReportType::class.java)
            }
        }
    }

    fun getAllTaskLiveData(): LiveData<List<TaskEntity>> {
        return database.taskDao().getAllLiveData()
    }

    /**
     * Counts done tasks with a time, checking the same window again when rangeDate has a value.
     */
    fun getTaskComplete(): Int {
        if (rangeDate.value != null) {
            return allTaskRangeDate.filter {
                it.time != null && TaskDateUtils.getTaskDate(it) > LocalDate.now()
                    .minusDays(rangeDate.value!!.toLong()) && it.isDone
            }.size
        } else {
            return allTaskRangeDate.filter {
                it.time != null && it.isDone
            }.size
        }
    }

    /**
     * A task is overdue when it is dated before today and is not done, so a task dated today is
     * never counted here.
     */
    fun getTaskOver(): Int {
        if (rangeDate.value != null) {
            return allTaskRangeDate.filter {
                it.time != null && TaskDateUtils.getTaskDate(it) > LocalDate.now()
                    .minusDays(rangeDate.value!!.toLong()) && (TaskDateUtils.getTaskDate(it) < LocalDate.now() && !it.isDone)
            }.size
        } else {
            return allTaskRangeDate.filter {
                it.time != null && (TaskDateUtils.getTaskDate(it) < LocalDate.now() && !it.isDone)
            }.size
        }
    }

    /**
     * A task still to do is one that is not done and is dated today or later, so a task dated
     * today is counted here.
     */
    fun getTaskTodo(): Int {
        if (rangeDate.value != null) {
            return allTaskRangeDate.filter {
                it.time != null && TaskDateUtils.getTaskDate(it) >= LocalDate.now()
                    .minusDays(rangeDate.value!!.toLong()) && (TaskDateUtils.getTaskDate(it) >= LocalDate.now() && !it.isDone)
            }.size
        } else {
            return allTaskRangeDate.filter {
                it.time != null && (TaskDateUtils.getTaskDate(it) >= LocalDate.now() && !it.isDone)
            }.size
        }
    }

    /**
     * When several entries equal the task, the last matching index is the one kept.
     */
    fun completeTask(task: TaskEntity) {
        taskCache = task
        data.forEachIndexed { index, item ->
            if (item == taskCache) indexTaskCache = index
        }
        data.removeAt(indexTaskCache)
    }

    fun undoTask() {
        if (indexTaskCache == -1) return
        data.add(indexTaskCache, taskCache)
    }

    fun getTaskReportDetail() {
        val tasks = when (type) {
            ReportType.OVER -> getAllTaskOverdue()
            ReportType.TODO -> getAllTaskTodo()
            else -> getAllTaskComplete()
        }
        data.clear()
        data.addAll(tasks)
    }

    private fun getAllTaskTodo(): List<TaskEntity> {
        return runBlocking { database.taskDao().getAllNotDone() }.filter {
            it.time != null && TaskDateUtils.getTaskDate(it) >= LocalDate.now()
        }
    }

    private fun getAllTaskComplete(): List<TaskEntity> {
        return runBlocking { database.taskDao().getAllTaskComplete() }
    }

    private fun getAllTaskOverdue(): List<TaskEntity> {
        return runBlocking { database.taskDao().getAllNotDone() }.filter {
            it.time != null && TaskDateUtils.getTaskDate(it) < LocalDate.now()
        }
    }

    fun doneTask() {
        if (indexTaskCache == -1) return
        // This runs on the IO dispatcher and is not awaited, so the write may not have finished
        // when this returns. It works on the task cached now, even if completeTask replaces the
        // cache before it runs.
        val taskCache = this.taskCache
        CoroutineScope(Dispatchers.IO).launch {
            taskCache.isDone = true
            // Only a repeating task that has not yet generated its next occurrence spawns one,
            // after pointing its parentRepeatId at its own id and marking it as generated. Any
            // other task just has its done flag saved.
            if (taskCache.repeatId != null && !taskCache.hasGenRepeat) {
                taskCache.parentRepeatId = taskCache.id
                taskCache.hasGenRepeat = true
                createTaskRepeat(taskCache)
            } else {
                database.taskDao().insert(taskCache)
            }
        }
    }

    // Inserts the next occurrence of the cached repeating task, then saves the cached task.
    private fun createTaskRepeat(taskCache: TaskEntity) {
        // time must not be null here.
        val localDateTime = DateTimeUtils.fromEpochMillis(taskCache.time!!)
        // Repeat names that match TypeRepeat step by numberRepeat units, so WEEK with numberRepeat
        // 2 moves the date 14 days. "Weekly", "Monthly" and "Yearly" step by one unit, and any
        // other name steps by one day.
        val newDate: LocalDateTime = when (taskCache.nameRepeat) {
            TypeRepeat.DAY.value -> localDateTime.plusDays(taskCache.numberRepeat.toLong())
            TypeRepeat.WEEK.value -> localDateTime.plusWeeks(taskCache.numberRepeat.toLong())
            TypeRepeat.MONTH.value -> localDateTime.plusMonths(taskCache.numberRepeat.toLong())
            TypeRepeat.YEAR.value -> localDateTime.plusYears(taskCache.numberRepeat.toLong())
            "Weekly" -> localDateTime.plusWeeks(1)
            "Monthly" -> localDateTime.plusMonths(1)
            "Yearly" -> localDateTime.plusYears(1)
            else -> localDateTime.plusDays(1)
        }
        val taskRepeat = TaskEntity()
        taskRepeat.id = UUID.randomUUID().toString()
        // toInt keeps only the low 32 bits of the millisecond clock.
        taskRepeat.taskId = System.currentTimeMillis().toInt()
        taskRepeat.name = taskCache.name
        taskRepeat.description = taskCache.description
        taskRepeat.time = DateTimeUtils.toEpochMillis(newDate)
        taskRepeat.priority = taskCache.priority

        taskRepeat.categoryId = taskCache.categoryId
        taskRepeat.repeatId = taskCache.repeatId
        // Links the new occurrence to the task just completed.
        taskRepeat.parentRepeatId = taskCache.id

        taskRepeat.nameRepeat = taskCache.nameRepeat
        taskRepeat.numberRepeat = taskCache.numberRepeat
        taskRepeat.isDone = false
        taskRepeat.timeRemind = taskCache.timeRemind

        // Keeps the same lead time for the reminder: a task at 10:00 with a reminder at 9:30 gives
        // a 30 minute difference, so the new reminder falls 30 minutes before newDate.
        if (taskCache.timeRemind != null) {
            val timeDiff = taskCache.time!! - taskCache.timeRemind!!
            taskRepeat.timeRemind = calculateTimeRemind(timeDiff, newDate)
        }
        // The new occurrence is inserted first, then the completed task is saved with its updated
        // flags.
        database.taskDao().insert(taskRepeat)
        database.taskDao().insert(taskCache)
    }

    private fun calculateTimeRemind(timeDiff: Long, newDate: LocalDateTime): Long {
        return DateTimeUtils.toEpochMillis(newDate) - timeDiff
    }
}
