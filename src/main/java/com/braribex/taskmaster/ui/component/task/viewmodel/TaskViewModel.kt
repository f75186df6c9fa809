/*
 * Holds a task being created or edited and writes it and new categories to the database.
 * initializeData fills task, timeSelected and the create-or-edit flag from a Bundle, so call it
 * before the save and reminder methods. The category, repeat and subtask handlers write into the
 * shared task field or into listCategory and listSubtask. calculateTimeRemind sets
 * task.timeRemind, which handleCalculateTime then turns into text. Writes run on IO coroutines
 * without waiting, while getAllCategory blocks its caller on the read.
 */
package com.braribex.taskmaster.ui.component.task.viewmodel

import android.os.Bundle
import com.google.gson.Gson
import com.braribex.taskmaster.App
import com.braribex.taskmaster.data.AppDatabase
import com.braribex.taskmaster.data.entity.CategoryEntity
import com.braribex.taskmaster.data.entity.RepeatEntity
import com.braribex.taskmaster.data.entity.SubTaskEntity
import com.braribex.taskmaster.data.entity.TaskEntity
import com.braribex.taskmaster.data.model.RemindType
import com.braribex.taskmaster.data.model.TypeRemind
import com.braribex.taskmaster.local.LocalStorage
import com.braribex.taskmaster.ui.base.BaseViewModel
import extensions.toBaseLocalTime
import extensions.toEpochMillis
import java.time.LocalDateTime
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class TaskViewModel(var localStorage: LocalStorage, private val database: AppDatabase) :
    BaseViewModel() {
    /**
     * Amount subtracted from timeSelected, in the unit given by typeRemind.
     */
    var timeRemind: Int = 0
    var typeRemind: TypeRemind? = null

    var timeSelected: LocalDateTime? = LocalDateTime.now()
    var task: TaskEntity = TaskEntity()
    var remindType: RemindType = RemindType.NONE
    /**
     * When false, handleSaveTask keeps the existing id and taskId; a null bundle forces it to
     * true.
     */
    private var isCreateNew: Boolean = true

    val listCategory = arrayListOf<CategoryEntity>()
    val listSubtask = arrayListOf<SubTaskEntity>()

    fun getAllCategory() {
        listCategory.clear()
        // runBlocking holds the caller until the query returns, so the list is complete when the
        // method ends.
        val categories = runBlocking {
            database.categoryDao().selectAll()
        }
        listCategory.addAll(App.getInstance().categories)
        listCategory.addAll(categories)
    }

    fun handleSaveCategory(categoryEntity: CategoryEntity) {
        // A name already in the list is not stored again; isExitsCategory points the task at the
        // existing entry instead.
        if (!isExitsCategory(categoryEntity)) {
            task.categoryId = categoryEntity.id
            listCategory.add(categoryEntity)
            // The list is updated first, so callers see the category before the background insert
            // finishes.
            CoroutineScope(Dispatchers.IO).launch {
                database.categoryDao().insert(categoryEntity)
            }
        }
    }

    fun handleSaveTask() {
        // Edited tasks keep their id. Only new ones get a fresh UUID and a taskId from the
        // clock's low 32 bits, which can be negative. Set before returning: the caller
        // schedules the alarm with them right away.
        if (isCreateNew) {
            task.id = UUID.randomUUID().toString()
            task.taskId = System.currentTimeMillis().toInt()
        }
        task.time = timeSelected?.toEpochMillis()
        CoroutineScope(Dispatchers.IO).launch {
            database.taskDao().insert(task)
        }
    }

    /**
     * Matches on name only and takes the first match. Sets task.categoryId as a side effect.
     */
    private fun isExitsCategory(entity: CategoryEntity): Boolean {
        listCategory.forEach {
            if (it.name == entity.name) {
                task.categoryId = it.id
                return true
            }
        }
        return false
    }

    /**
     * Needs a non-null timeSelected, and a null or unlisted typeRemind counts as years. Example:
     * 10:00 with MINS and 15 gives 09:45, stored as epoch millis.
     */
    fun calculateTimeRemind() {
        val time: LocalDateTime = when (this.typeRemind) {
            TypeRemind.SECONDS -> timeSelected!!.minusSeconds(this.timeRemind.toLong())
            TypeRemind.MINS -> timeSelected!!.minusMinutes(this.timeRemind.toLong())
            TypeRemind.HOURS -> timeSelected!!.minusHours(this.timeRemind.toLong())
            TypeRemind.DAYS -> timeSelected!!.minusDays(this.timeRemind.toLong())
            TypeRemind.WEEKS -> timeSelected!!.minusWeeks(this.timeRemind.toLong())
            TypeRemind.MONTHS -> timeSelected!!.minusMonths(this.timeRemind.toLong())
            else -> timeSelected!!.minusYears(this.timeRemind.toLong())
        }
        task.timeRemind = time.toEpochMillis()
    }

    // Describes how long before the selected time the reminder fires, in the largest fitting unit
    fun handleCalculateTime(): String {
        // Needs task.timeRemind, normally set by calculateTimeRemind. Integer division truncates,
        // so 90 seconds reads "1 minutes before".
        val seconds = (timeSelected!!.toEpochMillis() - task.timeRemind!!) / 1000
        return if (seconds < 60L) {
            "${seconds.toInt()}" + " seconds before"
        } else if (seconds < 60 * 60L) {
            "${(seconds / 60).toInt()}" + " minutes before"
        } else if (seconds < 24 * 60 * 60L) {
            "${(seconds / (60 * 60)).toInt()}" + " hours before"
        } else if (seconds < 365 * 24 * 60 * 60L) {
            val days = (seconds / (24 * 60 * 60)).toInt()
            // Takes the first rule that divides the days evenly. 14 gives 2 weeks and 60 gives 2
            // months. 62 gives 2 months through 31, and 35 stays 35 days because weeks stop at 30.
            when {
                days % 7 == 0 && days <= 30 -> {
                    "${days / 7}" + " weeks before"
                }

                days % 30 == 0 && days <= 365 -> {
                    "${days / 30}" + " months before"
                }

                days % 31 == 0 && days <= 365 -> {
                    "${days / 31}" + " months before"
                }

                else -> {
                    "$days" + " days before"
                }
            }
        } else {
            "${(seconds / (365 * 24 * 60 * 60)).toInt()}" + " years before"
        }
    }

    fun handleSaveRepeat(repeatEntity: RepeatEntity) {
        // Repeat id 1 is stored as null, but its count and name are still copied.
        task.repeatId = if (repeatEntity.id == 1L) null else repeatEntity.id
        task.numberRepeat = repeatEntity.numberRepeat
        task.nameRepeat = repeatEntity.name
    }

    /**
     * TASK_DATA carries the task as Gson JSON, and CREATE_NEW_TASK defaults to false when absent.
     * A time inside the JSON overrides TIME_CREATE_TASK.
     */
    fun initializeData(bundle: Bundle?) {
        if (bundle != null) {
            val data = bundle.getString("TASK_DATA", "")
            isCreateNew = bundle.getBoolean("CREATE_NEW_TASK", false)
            val time = bundle.getLong("TIME_CREATE_TASK", 0L)
            if (time != 0L) {
                timeSelected = time.toBaseLocalTime()
            }
            if (data.isNotEmpty()) {
                task = Gson().fromJson(data, TaskEntity::class.java)
                task.time?.let {
                    timeSelected = it.toBaseLocalTime()
                }
            }
            val categoryId = bundle.getLong("CATEGORY_ID", 0L)
            // CATEGORY_ID applies only when the JSON had no category, and a missing key gives 0,
            // not null.
            if (task.categoryId == null) {
                task.categoryId = categoryId
            }
        } else {
            isCreateNew = true
        }
        if (task.subTask != null) {
            listSubtask.clear()
            listSubtask.addAll(task.subTask!!)
        }
    }

    /**
     * toPosition indexes the list after removal, so moving 0 to 2 in [a, b, c] gives [b, c, a].
     */
    fun moveItem(fromPosition: Int, toPosition: Int) {
        val item = listSubtask[fromPosition]
        listSubtask.removeAt(fromPosition)
        listSubtask.add(toPosition, item)
    }

    /**
     * Drops subtasks with blank names and keeps the order; listSubtask is not changed.
     */
    fun standardSubtask(): ArrayList<SubTaskEntity> {
        val newList = arrayListOf<SubTaskEntity>()
        listSubtask.forEach {
            if (!it.name.isBlank()) {
                newList.add(it)
            }
        }
        return newList
    }
}
