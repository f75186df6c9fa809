/*
 * Backs a home screen task list: it reads a category from a Bundle, builds built-in task
 * templates, and sorts tasks from AppDatabase into the flat list data. In data, each section's
 * header row is followed by that section's tasks. initializeData must run before
 * getAllTaskLiveData or handleSortData, because both read categoryEntity with !!. handleSortData
 * rebuilds data and four section lists. Each removeAll/addAllTask pair then takes one section's
 * task rows out of data and puts them back next to the section header, which stays in place.
 * Completing a task takes two steps: completeTask removes the row and caches it with its index,
 * and then undoTask puts it back or doneTask stores it as done on coroutineIOContext, creating the
 * next occurrence when the task repeats.
 */
package com.braribex.taskmaster.ui.component.home.viewmodel

import android.os.Bundle
import androidx.lifecycle.LiveData
import com.google.gson.Gson
import com.braribex.taskmaster.App
import com.braribex.taskmaster.R
import com.braribex.taskmaster.data.AppDatabase
import com.braribex.taskmaster.data.entity.CategoryEntity
import com.braribex.taskmaster.data.entity.RepeatEntity
import com.braribex.taskmaster.data.entity.TaskEntity
import com.braribex.taskmaster.data.entity.Template
import com.braribex.taskmaster.data.model.TypeRepeat
import com.braribex.taskmaster.ui.base.BaseViewModel
import extensions.fromEpochMillis
import extensions.toEpochMillis
import java.time.LocalDate
import java.time.LocalDateTime
import java.util.Locale
import java.util.UUID
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import template.SubTaskFactory
import template.fill
import extensions.getTaskDate

/**
 * coroutineIOContext runs the task writes in doneTask, handleRemoveTask and updateTaskEntity, each
 * in a new CoroutineScope made for that call and not tied to the view model. Category inserts use
 * Dispatchers.IO instead.
 */
class ListTaskViewModel(
    private val appDatabase: AppDatabase,
    private var coroutineIOContext: CoroutineContext,
) : BaseViewModel() {

    /**
     * Position in data of the row that completeTask last removed. It stays 0 until then. Whenever
     * data is non-empty, handleSortData puts a header row at position 0, so doneTask and undoTask
     * treat 0 as nothing removed.
     */
    var indexTaskCache = 0
    /**
     * Rows as handleSortData lays them out: for each non-empty section, a header TaskEntity with
     * isParent true and parentId 1 (today), 2 (overdue), 3 (upcoming) or 4 (completed today),
     * followed by that section's tasks. The add, remove and complete methods edit it in place.
     */
    var data: ArrayList<TaskEntity> = arrayListOf()
    var isAnimation =true
    /**
     * allTask is the last non-empty input to handleSortData. The section lists below are its
     * parts. They keep their tasks while rows are removed from data, so the addAllTask methods can
     * insert them again.
     */
    private var allTask: ArrayList<TaskEntity> = arrayListOf()
    private var todayTask: ArrayList<TaskEntity> = arrayListOf()
    private var overTask: ArrayList<TaskEntity> = arrayListOf()
    private var upcomingTask: ArrayList<TaskEntity> = arrayListOf()
    private var doneTodayTask: ArrayList<TaskEntity> = arrayListOf()
    /**
     * Repeat settings shared by every water-schedule task. Its id, name and numberRepeat are
     * copied into each task's repeatId, nameRepeat and numberRepeat, which doneTask and
     * createTaskRepeat later use to make the next occurrence.
     */
    private val repeatEntity = RepeatEntity(
        2, "Daily", 1, false, false
    )
    var templateList: ArrayList<Template> = arrayListOf()
    /**
     * Built-in categories followed by stored ones. handleSaveCategory searches this list by name,
     * so it only sees what the last getAllCategory call loaded.
     */
    val listCategory: ArrayList<CategoryEntity> = arrayListOf()


    /**
     * Category whose tasks are shown. An id of -1 selects tasks of every category in
     * getAllTaskLiveData and also changes the overdue and upcoming filters in handleSortData.
     */
    var categoryEntity: CategoryEntity? = null

    /**
     * The task most recently passed to completeTask. undoTask works on this object; doneTask takes
     * it as it is when called and hands it to createTaskRepeat.
     */
    var taskCache: TaskEntity = TaskEntity()

    /**
     * Sets the category, then rebuilds templateList from the default locale's country. Country
     * "VN" gets five templates, and any other country gets only the English water schedule.
     */
    fun initializeData(bundle: Bundle) {
        val gson = Gson()
        // The CATEGORY extra must hold a CategoryEntity as JSON. getAllTaskLiveData and
        // handleSortData read the result with !!, so a missing or unparsable value fails there and
        // not here.
        categoryEntity = gson.fromJson(bundle.getString("CATEGORY"), CategoryEntity::class.java)

        // Clearing first means a second call replaces the templates instead of adding a second
        // copy of each.
        templateList.clear()
        // Only the country part of the locale is checked, so a Vietnamese language setting with
        // another country gets the English set.
        if (Locale.getDefault().country == "VN") {
            // Water schedule: eight tasks dated today, each set to the end of its hour window,
            // with a reminder five minutes earlier and the repeat settings from repeatEntity.
            templateList.add(
                Template(
                    0,
                    "Lịch uống nước",
                    arrayListOf<TaskEntity>(
                        TaskEntity().apply {
                            // Worked example: the 6h-7h slot is stamped 07:00 today and reminded
                            // at 06:55. withHour and withMinute keep the seconds and nanoseconds
                            // of now(), so both values carry the current seconds too.
                            name = "6h-7h: 235ml nước lần 1"
                            description = "Uống trước ăn 30"
                            time = LocalDateTime.now().withHour(7).withMinute(0).toEpochMillis()
                            repeatId = repeatEntity.id
                            numberRepeat = repeatEntity.numberRepeat
                            nameRepeat = repeatEntity.name
                            timeRemind =
                                LocalDateTime.now().withHour(7).withMinute(0).minusMinutes(
                                    5
                                ).toEpochMillis()
                        },

                        TaskEntity().apply {
                            name = "8h-9h: 235ml nước lần 2"
                            description = "Sau ăn sáng 1h"
                            time = LocalDateTime.now().withHour(9).withMinute(0).toEpochMillis()
                            repeatId = repeatEntity.id
                            numberRepeat = repeatEntity.numberRepeat
                            nameRepeat = repeatEntity.name
                            timeRemind =
                                LocalDateTime.now().withHour(9).withMinute(0).minusMinutes(
                                    5
                                ).toEpochMillis()
                        },

                        TaskEntity().apply {
                            name = "11h-12h: 235ml nước lần 3"
                            description = "Uống trước ăn 30m"
                            time = LocalDateTime.now().withHour(12).withMinute(0).toEpochMillis()
                            repeatId = repeatEntity.id
                            numberRepeat = repeatEntity.numberRepeat
                            nameRepeat = repeatEntity.name
                            timeRemind =
                                LocalDateTime.now().withHour(12).withMinute(0)
                                    .minusMinutes(5).toEpochMillis()
                        },

                        TaskEntity().apply {
                            name = "13h-14h: 235ml nước lần 4"
                            description = "Uống sau ăn 1h"
                            time = LocalDateTime.now().withHour(14).withMinute(0).toEpochMillis()
                            repeatId = repeatEntity.id
                            numberRepeat = repeatEntity.numberRepeat
                            nameRepeat = repeatEntity.name
                            timeRemind =
                                LocalDateTime.now().withHour(14).withMinute(0).minusMinutes(
                                    5
                                ).toEpochMillis()
                        },

                        TaskEntity().apply {
                            // The tasks from here on set no description and keep TaskEntity's
                            // default.
                            name = "15h-16h: 235ml nước lần 5"
                            time = LocalDateTime.now().withHour(16).withMinute(0).toEpochMillis()
                            repeatId = repeatEntity.id
                            numberRepeat = repeatEntity.numberRepeat
                            nameRepeat = repeatEntity.name
                            timeRemind =
                                LocalDateTime.now().withHour(16).withMinute(0).minusMinutes(
                                    5
                                ).toEpochMillis()
                        },

                        TaskEntity().apply {
                            name = "17h: 235ml nước lần 6"
                            time = LocalDateTime.now().withHour(17).withMinute(0).toEpochMillis()
                            repeatId = repeatEntity.id
                            numberRepeat = repeatEntity.numberRepeat
                            nameRepeat = repeatEntity.name
                            timeRemind =
                                LocalDateTime.now().withHour(17).withMinute(0).minusMinutes(
                                    5
                                ).toEpochMillis()
                        },

                        TaskEntity().apply {
                            name = "19h-20h: 235ml nước lần 7"
                            time = LocalDateTime.now().withHour(20).withMinute(0).toEpochMillis()
                            repeatId = repeatEntity.id
                            numberRepeat = repeatEntity.numberRepeat
                            nameRepeat = repeatEntity.name
                            timeRemind =
                                LocalDateTime.now().withHour(20).withMinute(0).minusMinutes(
                                    5
                                ).toEpochMillis()
                        },

                        TaskEntity().apply {
                            name = "22h: 235ml nước lần 8"
                            time = LocalDateTime.now().withHour(22).withMinute(0).toEpochMillis()
                            repeatId = repeatEntity.id
                            numberRepeat = repeatEntity.numberRepeat
                            nameRepeat = repeatEntity.name
                            timeRemind =
                                LocalDateTime.now().withHour(22).withMinute(0).minusMinutes(
                                    5
                                ).toEpochMillis()
                        },
                    ),
                    R.drawable.demo_1,
                    R.drawable.bg_template_1
                )
            )


            // Checklist templates: each item is only passed through fill with its name and the
            // time text "now()". Unlike the water schedule, these pass true as the last Template
            // argument.
            templateList.add(
                Template(
                    1,
                    "Checklist tiêm vacxin cho bé từ 0 - 6 tháng",
                    arrayListOf<TaskEntity>(
                        TaskEntity().apply {
                            // fill receives the task it is applied to as taskEntity, so it works
                            // on this new instance before the list is built.
                            fill(
                                taskEntity = this,
                                name = "Viêm gan B",
                                time = "now()"
                            )
                        },

                        TaskEntity().apply {
                            fill(
                                taskEntity = this,
                                name = "Bệnh Lao",
                                time = "now()"
                            )
                        },

                        TaskEntity().apply {
                            fill(
                                taskEntity = this,
                                name = "Rota liều 1",
                                time = "now()"
                            )
                        },

                        TaskEntity().apply {
                            fill(
                                taskEntity = this,
                                name = "Rota liều 2",
                                time = "now()"
                            )
                        },

                        TaskEntity().apply {
                            fill(
                                taskEntity = this,
                                name = "Rota liều 3",
                                time = "now()"
                            )
                        },

                        TaskEntity().apply {
                            fill(
                                taskEntity = this,
                                name = "Phế cầu mũi 1",
                                time = "now()"
                            )
                        },

                        TaskEntity().apply {
                            fill(
                                taskEntity = this,
                                name = "Phế cầu mũi 2",
                                time = "now()"
                            )
                        },

                        TaskEntity().apply {
                            fill(
                                taskEntity = this,
                                name = "Phế cầu mũi 3",
                                time = "now()"
                            )
                        },

                        TaskEntity().apply {
                            fill(
                                taskEntity = this,
                                name = "6 trong 1 mũi 1",
                                time = "now()"
                            )
                        },


                        TaskEntity().apply {
                            fill(
                                taskEntity = this,
                                name = "6 trong 1 mũi 2",
                                time = "now()"
                            )
                        },


                        TaskEntity().apply {
                            fill(
                                taskEntity = this,
                                name = "6 trong 1 mũi 3",
                                time = "now()"
                            )
                        },

                        ),
                    R.drawable.demo_2,
                    R.drawable.bg_template_2,
                    true
                )
            )

            templateList.add(
                Template(
                    2,
                    "Checklist tiêm vacxin tiền hôn nhân",
                    arrayListOf(
                        TaskEntity().apply {
                            fill(
                                taskEntity = this,
                                name = "HPV mũi 1",
                                time = "now()"
                            )
                        },

                        TaskEntity().apply {
                            fill(
                                taskEntity = this,
                                name = "HPV mũi 2",
                                time = "now()"
                            )
                        },

                        TaskEntity().apply {
                            fill(
                                taskEntity = this,
                                name = "HPV mũi 3",
                                time = "now()"
                            )
                        },

                        TaskEntity().apply {
                            fill(
                                taskEntity = this,
                                name = "Vacxin cúm mùa",
                                time = "now()"
                            )
                        },

                        TaskEntity().apply {
                            fill(
                                taskEntity = this,
                                name = "Viêm gan B mũi 1",
                                time = "now()"
                            )
                        },

                        TaskEntity().apply {
                            fill(
                                taskEntity = this,
                                name = "Viêm gan B mũi 2",
                                time = "now()"
                            )
                        },

                        TaskEntity().apply {
                            fill(
                                taskEntity = this,
                                name = "Viêm gan B mũi 3",
                                time = "now()"
                            )
                        },

                        TaskEntity().apply {
                            fill(
                                taskEntity = this,
                                name = "Vacxin thủy đậu mũi 1",
                                time = "now()"
                            )
                        },


                        TaskEntity().apply {
                            fill(
                                taskEntity = this,
                                name = "Vacxin thủy đậu mũi 2",
                                time = "now()"
                            )
                        },


                        TaskEntity().apply {
                            fill(
                                taskEntity = this,
                                name = "Vacxin 3 trong 1",
                                time = "now()"
                            )
                        },

                        ),
                    R.drawable.demo_3,
                    R.drawable.bg_template_3,
                    true
                )
            )

            templateList.add(
                Template(
                    3,
                    "Checklist chuẩn bị đám cưới cho cô dâu",
                    arrayListOf(
                        TaskEntity().apply {
                            fill(
                                taskEntity = this,
                                name = "Khám sức khỏe tiền hôn nhân",
                                time = "now()"
                            )

                        },

                        TaskEntity().apply {
                            fill(
                                taskEntity = this,
                                name = "Đăng ký kết hôn",
                                time = "now()"
                            )
                        },

                        TaskEntity().apply {
                            fill(
                                taskEntity = this,
                                name = "Book Studio váy cưới/ ảnh cưới",
                                time = "now()"
                            )
                        },

                        TaskEntity().apply {
                            fill(
                                taskEntity = this,
                                name = "Nhẫn cưới",
                                time = "now()"
                            )
                        },

                        TaskEntity().apply {
                            fill(
                                taskEntity = this,
                                name = "Lựa chọn áo dài, váy cưới trong nghi lễ",
                                time = "now()"
                            )
                        },

                        TaskEntity().apply {
                            fill(
                                taskEntity = this,
                                name = "Book lịch trang điểm tại nhà",
                                time = "now()"
                            )
                        },

                        TaskEntity().apply {
                            fill(
                                taskEntity = this,
                                name = "Lên danh sách mời cưới",
                                time = "now()"
                            )
                        },

                        TaskEntity().apply {
                            fill(
                                taskEntity = this,
                                name = "Thiệp mời + Mời cưới",
                                time = "now()"
                            )
                        },

                        TaskEntity().apply {
                            fill(
                                taskEntity = this,
                                name = "Đội bê tráp",
                                time = "now()"
                            )
                        },

                        TaskEntity().apply {
                            fill(
                                taskEntity = this,
                                name = "Phong bì cho đội bê tráp",
                                time = "now()"
                            )
                        },

                        TaskEntity().apply {
                            fill(
                                taskEntity = this,
                                name = "Trang phục cho đội tráp",
                                time = "now()"
                            )
                        },

                        TaskEntity().apply {
                            fill(
                                taskEntity = this,
                                name = "Đặt trung tâm tiệc cưới",
                                time = "now()"
                            )
                        },

                        TaskEntity().apply {
                            fill(
                                taskEntity = this,
                                name = "Làm móng",
                                time = "now()"
                            )
                        },

                        TaskEntity().apply {
                            fill(
                                taskEntity = this,
                                name = "Mua trang sức đi kèm với váy cưới",
                                time = "now()"
                            )
                        },

                        TaskEntity().apply {
                            fill(
                                taskEntity = this,
                                name = "Giày cưới",
                                time = "now()"
                            )
                        },

                        ),
                    R.drawable.demo_4,
                    R.drawable.bg_template_4,
                    true
                )
            )


            // Travel checklist: some items also get subTask lists. Each entry is made by
            // SubTaskFactory.create with the same first four arguments, and only the text differs.
            templateList.add(
                Template(
                    4,
                    "Checklist đồ dùng cho con gái đi du lịch 3N2D",
                    arrayListOf<TaskEntity>(
                        TaskEntity().apply {
                            fill(
                                taskEntity = this,
                                name = "Giấy tờ tùy thân",
                                time = "now()"
                            )
                            // Assigned after fill, so these lists are the item's sub tasks
                            // whatever fill set before.
                            subTask = arrayListOf(
                                SubTaskFactory.create(null, false, 3, null, "CCCD"),
                                SubTaskFactory.create(null, false, 3, null, "Passport"),
                                SubTaskFactory.create(
                                    null, false, 3, null,
                                    "other (giấy kết hôn, giấy khai sinh, giấy khám thai, chứng nhận tiêm covid,...)"
                                )
                            )
                        },

                        TaskEntity().apply {
                            fill(
                                taskEntity = this,
                                name = "Quần áo giầy dép",
                                time = "now()"
                            )
                            subTask = arrayListOf(
                                SubTaskFactory.create(null, false, 3, null, "Quần áo checkin tại các địa điểm"),
                                SubTaskFactory.create(null, false, 3, null, "Quần áo ngủ"),
                                SubTaskFactory.create(null, false, 3, null, "Đồ lót"),
                                SubTaskFactory.create(null, false, 3, null, "Quần áo chống nắng"),
                                SubTaskFactory.create(null, false, 3, null, "Quần áo đi mưa"),

                                SubTaskFactory.create(null, false, 3, null, "Quần áo đi biển/ đi bơi/..."),
                                SubTaskFactory.create(null, false, 3, null, "Khăn"),
                                SubTaskFactory.create(null, false, 3, null, "Tất"),
                                SubTaskFactory.create(null, false, 3, null, "Mũ"),
                                SubTaskFactory.create(null, false, 3, null, "Giày"),
                                SubTaskFactory.create(null, false, 3, null, "Dép"),
                            )
                        },

                        TaskEntity().apply {
                            fill(
                                taskEntity = this,
                                name = "Đồ dùng cá nhân",
                                time = "now()"
                            )
                            subTask = arrayListOf(
                                SubTaskFactory.create(null, false, 3, null, "Bàn chải và kem đánh răng"),
                                SubTaskFactory.create(null, false, 3, null, "Khăn mặt"),
                                SubTaskFactory.create(null, false, 3, null, "Khăn tắm"),
                                SubTaskFactory.create(null, false, 3, null, "Dầu gội/Sữa tắm"),

                                SubTaskFactory.create(null, false, 3, null, "Dao cạo"),
                                SubTaskFactory.create(null, false, 3, null, "Đồ cắt móng tay"),
                                SubTaskFactory.create(null, false, 3, null, "Bango"),
                                SubTaskFactory.create(null, false, 3, null, "Lược"),
                                SubTaskFactory.create(null, false, 3, null, "Thuốc chống muỗi"),
                                SubTaskFactory.create(null, false, 3, null, "Nước muối"),

                                SubTaskFactory.create(null, false, 3, null, "Tăm bông"),
                                SubTaskFactory.create(null, false, 3, null, "Bao cao su"),
                                SubTaskFactory.create(null, false, 3, null, "Thuốc say xe"),
                                SubTaskFactory.create(null, false, 3, null, "Thuốc đau bụng"),

                                SubTaskFactory.create(null, false, 3, null, "Mẹn tiêu hóa"),
                                SubTaskFactory.create(null, false, 3, null, "Túi nilon đựng đồ"),
                                SubTaskFactory.create(null, false, 3, null, "Băng vệ sinh"),
                                SubTaskFactory.create(null, false, 3, null, "Dung dịch vệ sinh"),
                            )
                        },

                        TaskEntity().apply {
                            fill(
                                taskEntity = this,
                                name = "Đồ điện tử",
                                time = "now()"
                            )
                            subTask = arrayListOf(
                                SubTaskFactory.create(null, false, 3, null, "Điện thoại"),
                                SubTaskFactory.create(null, false, 3, null, "Sạc"),
                                SubTaskFactory.create(null, false, 3, null, "Máy tính"),
                                SubTaskFactory.create(null, false, 3, null, "Sạc dụ phòng"),
                                SubTaskFactory.create(null, false, 3, null, "Dao cạo"),
                                SubTaskFactory.create(null, false, 3, null, "Tai nghe/airpod"),
                                SubTaskFactory.create(null, false, 3, null, "Gậy tự sướng/Chân máy quay"),

                                SubTaskFactory.create(null, false, 3, null, "Cổng chuyển đổi 3 chạc")
                            )
                        },

                        TaskEntity().apply {
                            // The skincare and makeup items carry no sub tasks and keep only what
                            // fill sets.
                            fill(
                                taskEntity = this,
                                name = "Đồ skincare",
                                time = "now()"
                            )
                        },

                        TaskEntity().apply {
                            fill(
                                taskEntity = this,
                                name = "Đồ makeup ",
                                time = "now()",
                            )
                        },

                        TaskEntity().apply {
                            fill(
                                taskEntity = this,
                                name = "Phụ kiện",
                                time = "now()"
                            )
                            subTask = arrayListOf(

                                SubTaskFactory.create(null, false, 3, null, "Đồng hồ"),
                                SubTaskFactory.create(null, false, 3, null, "Nước hoa"),
                                SubTaskFactory.create(null, false, 3, null, "Trang sức"),
                                SubTaskFactory.create(null, false, 3, null, "Túi xách"),

                                SubTaskFactory.create(null, false, 3, null, "Máy làm tóc"),
                                SubTaskFactory.create(null, false, 3, null, "Kẹp tóc"),
                            )
                        },

                        TaskEntity().apply {
                            fill(
                                taskEntity = this,
                                name = "Khác",
                                time = "now()"
                            )
                            subTask = arrayListOf(
                                SubTaskFactory.create(null, false, 3, null, "Đồ ăn vặt"),
                                SubTaskFactory.create(null, false, 3, null, "Đồ chơi"))
                        },


                        ),
                    R.drawable.demo_5,
                    R.drawable.bg_template_5,
                    true
                )
            )

        } else {
            // Outside VN, only the water schedule exists, with English text and the same hours,
            // reminders and repeat settings as the Vietnamese one.
            templateList.add(
                Template(
                    0,
                    "Water Drinking Schedule",
                    arrayListOf<TaskEntity>(
                        TaskEntity().apply {
                            name = "6h-7h: 235ml water time 1"
                            description = "Drink 30m before eating"
                            time = LocalDateTime.now().withHour(7).withMinute(0).toEpochMillis()
                            repeatId = repeatEntity.id
                            numberRepeat = repeatEntity.numberRepeat
                            nameRepeat = repeatEntity.name
                            timeRemind =
                                LocalDateTime.now().withHour(7).withMinute(0).minusMinutes(
                                    5
                                ).toEpochMillis()
                        },

                        TaskEntity().apply {
                            name = "8h-9h: 235ml water time 2"
                            description = "1h after breakfast"
                            time = LocalDateTime.now().withHour(9).withMinute(0).toEpochMillis()
                            repeatId = repeatEntity.id
                            numberRepeat = repeatEntity.numberRepeat
                            nameRepeat = repeatEntity.name
                            timeRemind =
                                LocalDateTime.now().withHour(9).withMinute(0).minusMinutes(
                                    5
                                ).toEpochMillis()
                        },

                        TaskEntity().apply {
                            name = "11h-12h: 235ml water time 3"
                            description = "Drink 30m before eating"
                            time = LocalDateTime.now().withHour(12).withMinute(0).toEpochMillis()
                            repeatId = repeatEntity.id
                            numberRepeat = repeatEntity.numberRepeat
                            nameRepeat = repeatEntity.name
                            timeRemind =
                                LocalDateTime.now().withHour(12).withMinute(0)
                                    .minusMinutes(5).toEpochMillis()
                        },

                        TaskEntity().apply {
                            name = "13h-14h: 235ml water time 4"
                            description = "Drink 1h after eating"
                            time = LocalDateTime.now().withHour(14).withMinute(0).toEpochMillis()
                            repeatId = repeatEntity.id
                            numberRepeat = repeatEntity.numberRepeat
                            nameRepeat = repeatEntity.name
                            timeRemind =
                                LocalDateTime.now().withHour(14).withMinute(0).minusMinutes(
                                    5
                                ).toEpochMillis()
                        },

                        TaskEntity().apply {
                            name = "15h-16h: 235ml water time 5"
                            time = LocalDateTime.now().withHour(16).withMinute(0).toEpochMillis()
                            repeatId = repeatEntity.id
                            numberRepeat = repeatEntity.numberRepeat
                            nameRepeat = repeatEntity.name
                            timeRemind =
                                LocalDateTime.now().withHour(16).withMinute(0).minusMinutes(
                                    5
                                ).toEpochMillis()
                        },

                        TaskEntity().apply {
                            name = "17h: 235ml water time 6"
                            time = LocalDateTime.now().withHour(17).withMinute(0).toEpochMillis()
                            repeatId = repeatEntity.id
                            numberRepeat = repeatEntity.numberRepeat
                            nameRepeat = repeatEntity.name
                            timeRemind =
                                LocalDateTime.now().withHour(17).withMinute(0).minusMinutes(
                                    5
                                ).toEpochMillis()
                        },

                        TaskEntity().apply {
                            name = "19h-20h: 235ml water time 7"
                            time = LocalDateTime.now().withHour(20).withMinute(0).toEpochMillis()
                            repeatId = repeatEntity.id
                            numberRepeat = repeatEntity.numberRepeat
                            nameRepeat = repeatEntity.name
                            timeRemind =
                                LocalDateTime.now().withHour(20).withMinute(0).minusMinutes(
                                    5
                                ).toEpochMillis()
                        },

                        TaskEntity().apply {
                            name = "22h: 235ml water time 8"
                            time = LocalDateTime.now().withHour(22).withMinute(0).toEpochMillis()
                            repeatId = repeatEntity.id
                            numberRepeat = repeatEntity.numberRepeat
                            nameRepeat = repeatEntity.name
                            timeRemind =
                                LocalDateTime.now().withHour(22).withMinute(0).minusMinutes(
                                    5
                                ).toEpochMillis()
                        },
                    ),
                    R.drawable.demo_1,
                    R.drawable.bg_template_1
                )
            )
        }

    }

    /**
     * Rebuilds listCategory, with the categories from App first and then the stored ones. Because
     * of this order, handleSaveCategory matches a name that exists in both to the one from App.
     */
    fun getAllCategory(){
        listCategory.clear()

        // Load the stored categories synchronously before merging them with the built-in ones
        val allCategory = runBlocking {
            appDatabase.categoryDao().selectAll()
        }
        listCategory.addAll(App.getInstance().categories)
        listCategory.addAll(allCategory)
    }

    /**
     * Returns the id of the first category in listCategory with the same name, compared
     * case-sensitively with ==. Otherwise it starts an insert on Dispatchers.IO without waiting
     * for it and returns the id the passed entity already carries.
     */
    fun handleSaveCategory(categoryEntity: CategoryEntity): Long {
        for (item in listCategory) {
            if (item.name == categoryEntity.name) {
                return item.id
            }
        }
        // listCategory is not changed here. A category inserted this way shows up in the lookup
        // only after getAllCategory runs again.
        CoroutineScope(Dispatchers.IO).launch {
            appDatabase.categoryDao().insert(categoryEntity)
        }
        return categoryEntity.id
    }

    /**
     * Subtracts the lead offset in milliseconds from time. For example, 300000 and 09:00 give 08:55.
     */
    private fun calculateTimeRemind(offset: Long, time: LocalDateTime): Long {
        return time.toEpochMillis() - offset
    }

    /**
     * Stores the next occurrence of a repeating task, then the finished task itself. It runs
     * inside doneTask's coroutine. taskCache.time must be non-null, since it is read with !! both
     * here and when the reminder offset is worked out.
     */
    private fun createTaskRepeat(taskCache: TaskEntity) {
        val currentTime = taskCache.time!!.fromEpochMillis()
        // nameRepeat picks the step. A TypeRepeat value multiplies its unit by numberRepeat: for
        // example, DAY with numberRepeat 3 moves 10:00 on the 1st to 10:00 on the 4th. The literal
        // names are reached only if nothing matched above, and they step one unit. Anything else
        // steps one day.
        val newTime = when (taskCache.nameRepeat) {
            TypeRepeat.DAY.value -> currentTime.plusDays(taskCache.numberRepeat.toLong())
            TypeRepeat.WEEK.value -> currentTime.plusWeeks(taskCache.numberRepeat.toLong())
            // plusMonths keeps the day but limits it to the end of the target month, so 31 January
            // plus one month gives the last day of February.
            TypeRepeat.MONTH.value -> currentTime.plusMonths(taskCache.numberRepeat.toLong())
            TypeRepeat.YEAR.value -> currentTime.plusYears(taskCache.numberRepeat.toLong())
            "Weekly" -> currentTime.plusWeeks(1)
            "Monthly" -> currentTime.plusMonths(1)
            "Yearly" -> currentTime.plusYears(1)
            else -> currentTime.plusDays(1)
        }

        val newTask = TaskEntity()
        newTask.apply {
            // A fresh random id gives the occurrence its own identity. taskId is the current
            // millisecond clock converted to Int, which keeps only its low 32 bits.
            id = UUID.randomUUID().toString()
            taskId = (System.currentTimeMillis()).toInt()
            name = taskCache.name
            description = taskCache.description
            time = newTime.toEpochMillis()
            priority = taskCache.priority
            categoryId = taskCache.categoryId
            repeatId = taskCache.repeatId
            // The occurrence points back to the id of the task it was made from. doneTask sets the
            // same id on the finished task, so both rows carry it.
            parentRepeatId = taskCache.id
            nameRepeat = taskCache.nameRepeat
            numberRepeat = taskCache.numberRepeat
            isDone = false
            // Copied first so a null reminder stays null. When a reminder is set, it keeps the
            // same lead before the new time. Worked example: time 09:00 with timeRemind 08:55
            // gives an offset of 300000 ms, so a next time of 09:00 tomorrow is reminded at 08:55
            // tomorrow.
            timeRemind = taskCache.timeRemind
            if (taskCache.timeRemind != null) {
                timeRemind =
                    calculateTimeRemind(taskCache.time!! - taskCache.timeRemind!!, newTime)
            }
        }
        // The new occurrence goes in first. The original is then stored with the done flag and
        // parentRepeatId set in doneTask, marked hasGenRepeat so completing it again only saves it.
        appDatabase.taskDao().insert(newTask)
        // Marked before the finished task is stored, so the saved row already records that its
        // next occurrence exists.
        taskCache.hasGenRepeat = true
        appDatabase.taskDao().insert(taskCache)
    }

    fun addAllTaskOver(){
        // Insert right after the last overdue section header
        var index = 0
        data.forEachIndexed { position, task ->
            if(task.parentId ==2 && task.isParent){
                index = position
            }
        }
        // If data has no overdue header, index stays 0 and the tasks go in at position 1.
        data.addAll(index+1,overTask)
    }

    /**
     * Position 1 is right after the today header, which handleSortData places first whenever there
     * are today tasks.
     */
    fun addAllTaskToday(){
        data.addAll(1,todayTask)
    }

    /**
     * Same search as addAllTaskOver, for the completed-today header (parentId 4). If none is
     * found, the tasks go in at position 1.
     */
    fun addAllTaskTodayDone(){
        var index = 0
        data.forEachIndexed { position, task ->
            if(task.parentId ==4 && task.isParent){
                index = position
            }
        }
        data.addAll(index+1,doneTodayTask)
    }

    /**
     * The upcoming header has parentId 3. The reinserted rows include the undated open tasks,
     * because upcomingTask holds them after the dated ones.
     */
    fun addAllTaskUpcoming(){
        var index = 0
        data.forEachIndexed { position, task ->
            if(task.parentId ==3 && task.isParent){
                index = position
            }
        }
        data.addAll(index+1,upcomingTask)
    }

    /**
     * Caches the task and removes its row from data, keeping its position for undoTask and
     * doneTask. The search compares with ==, so TaskEntity's equals decides the match, and if
     * several rows match, the last one's index is kept.
     */
    fun completeTask(task: TaskEntity) {

        taskCache = task


        data.forEachIndexed { index, item ->
            if(item == taskCache){
                indexTaskCache = index
            }
        }
        data.removeAt(indexTaskCache)
    }

    /**
     * Stores the task cached by completeTask as done. A task with no repeatId, or one whose next
     * occurrence was already made, is saved as it is. Any other task goes to createTaskRepeat.
     * indexTaskCache is not reset here.
     */
    fun doneTask() {

        // No row has been removed by completeTask yet, so there is no task to save.
        if(indexTaskCache == 0){
            return
        }

        // The block works on the task cached now, even if completeTask replaces the cache before
        // it runs.
        val taskCache = this.taskCache
        CoroutineScope(coroutineIOContext).launch {
            taskCache.isDone = true
            // hasGenRepeat is set by createTaskRepeat, so completing the same task again saves it
            // without making another occurrence.
            if (taskCache.repeatId == null || taskCache.hasGenRepeat) {
                appDatabase.taskDao().insert(taskCache)
            } else {
                taskCache.parentRepeatId = taskCache.id
                createTaskRepeat(taskCache)
            }
        }


    }

    /**
     * An id of -1 returns every task. Any other id returns only that category's tasks, through the
     * DAO query for that id. categoryEntity must have been set by initializeData.
     */
    fun getAllTaskLiveData(): LiveData<List<TaskEntity>> {
        return if (categoryEntity!!.id != -1L) {
            appDatabase.taskDao().getAllTaskLiveDataById(categoryEntity!!.id)
        } else {
            appDatabase.taskDao().getAllTaskLiveData()
        }
    }

    /**
     * Deletes the stored row in the background. data and the section lists are not changed here.
     */
    fun handleRemoveTask(task: TaskEntity) {
        CoroutineScope(coroutineIOContext).launch {
            appDatabase.taskDao().delete(task)
        }
    }

    /**
     * Rebuilds data as up to four sections, in the order today, overdue, upcoming, completed
     * today. Each task's date comes from getTaskDate and is compared with LocalDate.now(): a task
     * dated yesterday is overdue, and one dated tomorrow is upcoming. Done tasks dated another
     * day, and done tasks with no time, fall into no section.
     */
    fun handleSortData(originData: List<TaskEntity>){
        data.clear()
        // An empty input leaves data empty, while the section lists keep what the previous call
        // put in them.
        if(originData.isEmpty()){
            return
        }

        // Open tasks without a time are listed with the upcoming ones
        val undatedList: List<TaskEntity> =
            originData.filter { it.time == null && !it.isDone }

        // Today tasks are selected the same way for a single category and for all categories, so
        // template tasks dated today are listed in both cases.
        val todayList = if (categoryEntity!!.id != -1L) {
            originData.filter {
                it.time != null && getTaskDate(it) == LocalDate.now() && !it.isDone
            }
        } else {
            originData.filter {
                it.time != null && getTaskDate(it) == LocalDate.now() && !it.isDone
            }
        }

        // Only when all categories are shown (id -1) are tasks with isTaskTemplate left out, and
        // only from the overdue and upcoming lists.
        val overdueList = if (categoryEntity!!.id != -1L) {
            originData.filter {
                    it.time != null && getTaskDate(it) < LocalDate.now() && !it.isDone
            }
        } else {
            originData.filter {
                it.time != null && getTaskDate(it) < LocalDate.now() && !it.isDone
                        && !it.isTaskTemplate
            }
        }

        val upcomingList: List<TaskEntity> = if (categoryEntity!!.id != -1L) {
            originData.filter {
                it.time != null && getTaskDate(it) > LocalDate.now() && !it.isDone
            }
        } else {
            originData.filter {
                it.time != null && getTaskDate(it) > LocalDate.now() && !it.isDone
                        && !it.isTaskTemplate
            }
        }

        // Done tasks count as completed today only when their date is today.
        val doneTodayList: List<TaskEntity> = originData.filter {
            it.time != null && getTaskDate(it) == LocalDate.now() && it.isDone
        }


        allTask.clear()
        allTask.addAll(originData)
        todayTask.clear()
        todayTask.addAll(todayList)
        overTask.clear()
        overTask.addAll(overdueList)
        upcomingTask.clear()
        upcomingTask.addAll(upcomingList)
        // Undated tasks follow the dated upcoming ones, and the upcoming header counts both. For
        // example, 2 dated and 1 undated task give childNumber 3.
        upcomingTask.addAll(undatedList)
        doneTodayTask.clear()
        doneTodayTask.addAll(doneTodayList)

        // Each non-empty section gets a header row followed by its tasks
        if(todayTask.isNotEmpty()){
            val size = todayTask.size
            // Section titles are read from App's string resources each time the list is sorted.
            val name = App.getInstance().getString(R.string.mgs_today)
            data.add(
                TaskEntity(
                    isParent = true,
                    parentId = 1,
                    childNumber = size,
                    name = name
                )
            )
            // Each task's parentId is overwritten with its section number, the same number its
            // header carries.
            todayTask.forEach {
                it.parentId = 1
                data.add(it)
            }
        }

        if(overTask.isNotEmpty()){
            val size = overTask.size
            val name = App.getInstance().getString(R.string.mgs_overdue)
            data.add(
                TaskEntity(
                    isParent = true,
                    parentId = 2,
                    childNumber = size,
                    name = name
                )
            )
            overTask.forEach {
                it.parentId = 2
                data.add(it)
            }
        }

        if(upcomingTask.isNotEmpty()){
            val size = upcomingTask.size
            val name = App.getInstance().getString(R.string.mgs_upcoming)
            data.add(
                TaskEntity(
                    isParent = true,
                    parentId = 3,
                    childNumber = size,
                    name = name
                )
            )
            upcomingTask.forEach {
                it.parentId = 3
                data.add(it)
            }
        }

        if(doneTodayTask.isNotEmpty()){
            val size = doneTodayTask.size
            val name = App.getInstance().getString(R.string.mgs_completed)
            data.add(
                TaskEntity(
                    isParent = true,
                    parentId = 4,
                    childNumber = size,
                    name = name
                )
            )
            doneTodayTask.forEach {
                it.parentId = 4
                data.add(it)
            }
        }
    }
    /**
     * Each remove method takes a section's task rows out of data, matching by equality, and leaves
     * the header. The addAllTask method for that section reinserts them from the section list.
     */
    fun removeDoneTaskToday(){
        data.removeAll(doneTodayTask.toSet())
    }
    fun removeAllTaskUpcoming(){
        data.removeAll(upcomingTask.toSet())
    }
    fun removeAllTaskToday(){
        data.removeAll(todayTask.toSet())
    }
    fun removeAllTaskOver(){
        data.removeAll(overTask.toSet())
    }
    /**
     * Puts the cached task back at the position completeTask removed it from. 0 means nothing was
     * removed, so there is nothing to restore.
     */
    fun undoTask() {
        if(indexTaskCache == 0){
            return
        }
        data.add(indexTaskCache,taskCache)
    }

    /**
     * Saves the task in the background with the same DAO insert call that doneTask uses. data is
     * not changed here.
     */
    fun updateTaskEntity(task: TaskEntity) {
        CoroutineScope(coroutineIOContext).launch {
            appDatabase.taskDao().insert(task)
        }
    }
}
