/*
 * A bottom-sheet dialog that collects a new task's name, category, priority, date, reminder and
 * subtasks, then stores the task and schedules its reminder. onCreateView builds the UI in three
 * steps in a fixed order: initView creates the adapters, initialize sets the first state, and
 * registerListener attaches callbacks that use those adapters. The shared task field collects
 * choices from the category list, the priority panel and CalendarDialogV2. listSubtask mirrors the
 * subtask adapter's rows and is filtered on save. Saving writes the task on a background
 * coroutine, re-sets an alarm when a reminder exists, refreshes widgets, posts CloseDetailEvent
 * and dismisses.
 */
package com.braribex.taskmaster.ui.component.home.view

import android.app.AlarmManager
import android.app.Dialog
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.braribex.taskmaster.App
import com.braribex.taskmaster.R
import com.braribex.taskmaster.data.AppDatabase
import com.braribex.taskmaster.data.entity.CategoryEntity
import com.braribex.taskmaster.data.entity.SubTaskEntity
import com.braribex.taskmaster.data.entity.TaskEntity
import com.braribex.taskmaster.databinding.BottomSheetAddTaskBinding
import com.braribex.taskmaster.evenbus.CloseDetailEvent
import com.braribex.taskmaster.local.LocalStorage
import com.braribex.taskmaster.service.AlarmReceiver
import com.braribex.taskmaster.ui.MainActivity
import com.braribex.taskmaster.ui.component.task.view.adapter.CategoryAdapterV2
import com.braribex.taskmaster.ui.component.task.view.adapter.SubtaskAdapter
import com.braribex.taskmaster.ui.component.task.view.dialog.CalendarDialogV2
import com.braribex.taskmaster.ui.component.task.view.dialog.CreateNewCategoryDialog

import dagger.hilt.android.AndroidEntryPoint

import extensions.fromEpochMillis
import extensions.toEpochMillis

import extensions.setVisible

import java.time.LocalDateTime

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import java.util.UUID

import org.greenrobot.eventbus.EventBus

/**
 * Hilt injects localStorage and database when the fragment attaches, so both are ready before
 * onCreateView starts the category query.
 */
@AndroidEntryPoint
class AddTaskBottomSheetDialog(): Hilt_AddTaskBottomSheetDialog() {
    private lateinit var binding: BottomSheetAddTaskBinding
    @Inject
    lateinit var localStorage: LocalStorage
    @Inject
    lateinit var database: AppDatabase
    private lateinit var categoryAdapter: CategoryAdapterV2
    private lateinit var subtaskAdapter: SubtaskAdapter
    /**
     * The category shown on the category button. bindViewCategory recomputes it from categoryId
     * and listCategory, so any other assignment lasts only until the next bind.
     */
    private var categorySelected: CategoryEntity? = null
    /**
     * Starts at the moment the dialog is created. handleSaveTaskToDB stores it as the task time,
     * so a task saved without opening the date picker gets that moment. The picker may replace it,
     * including with null.
     */
    private var timeSelected: LocalDateTime? = LocalDateTime.now()
    /**
     * Visibility flags for the category and priority panels. Each config call flips its flag, so
     * the panel shows when the flag is true.
     */
    private var addCategory: Boolean = false
    private var addPriority: Boolean = false
    /**
     * bindViewCategory treats null and 0 alike as no selected category.
     */
    private var categoryId: Long? = null
    /**
     * Public and mutable. The listeners build it up field by field, and it is persisted as a whole
     * on save.
     */
    var task: TaskEntity = TaskEntity()
    /**
     * getAllCategory fills it on an IO thread with App's categories first, then the stored ones.
     * It is read on the main thread after that.
     */
    private val listCategory: ArrayList<CategoryEntity> = ArrayList()
    /**
     * Kept in the same order as the subtask adapter's data: add, delete and drag each update both.
     */
    private val listSubtask: ArrayList<SubTaskEntity> = ArrayList()
    private var onDismissDialog: (() -> Unit)? = null

    // Constructor với param
    constructor(categoryId: Long?) : this() {
        this.categoryId = categoryId
    }

    /**
     * The keyboard opens with the dialog. The show listener runs after the sheet container exists,
     * which onShowDialog needs in order to find it.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener { onShowDialog(it) }
        dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        return dialog
    }

    /**
     * Makes the sheet container transparent so the layout's own background shows. Forcing
     * STATE_EXPANDED opens the whole form at once rather than at its peek height.
     */
    private fun onShowDialog(dialogInterface: DialogInterface) {
        val bottomSheetDialog = dialogInterface as BottomSheetDialog
        val bottomSheet =
            bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
        bottomSheet?.setBackgroundColor(Color.TRANSPARENT)
        bottomSheet?.apply {
            val behavior = BottomSheetBehavior.from(this)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The layout is inflated without a parent and bound through DataBindingUtil. The !! throws
        // if the inflated view has no data binding.
        binding = DataBindingUtil.bind(layoutInflater.inflate(R.layout.bottom_sheet_add_task, null, false))!!
        initView()
        initialize()
        registerListener()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Both lists get their adapters here, before registerListener attaches click callbacks to
     * them. The category list loads asynchronously, so this first bindViewCategory shows no
     * category, and the call is repeated once loading finishes.
     */
    private fun initView() {
        categoryAdapter = CategoryAdapterV2(requireContext())
        binding.viewAddCategory.lstCategory.apply {
            hasFixedSize()
            adapter = categoryAdapter
        }
        subtaskAdapter = SubtaskAdapter(requireContext())
        binding.lstSubtask.apply {
            hasFixedSize()
            adapter = subtaskAdapter
        }
        bindViewCategory()
        bindViewPriority()
        getAllCategory()
    }

    private fun initialize() {
        binding.edtTaskName.requestFocus()
        // Hidden at first, since a new dialog starts with no subtasks.
        binding.lstSubtask.setVisible(listSubtask.size > 0)
    }

    private fun registerListener() {
        // Only onTextChanged acts: every keystroke recolours the save button.
        binding.edtTaskName.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                bindViewButtonSave()
            }
            override fun afterTextChanged(p0: Editable?) {}
        })

        binding.btnSave.setOnClickListener(::onSaveClick)

        binding.btnAddCategory.setOnClickListener { configViewAddCategory() }
        binding.btnDate.setOnClickListener { handleShowDialogSetDate() }

        // Picking a category stores its id in categoryId and task. The call to
        // configViewAddCategory flips the panel shut, and the button label is then rebound.
        categoryAdapter.onClickItemListener {
            categorySelected = categoryAdapter.getItem(it)
            setCategoryId(categorySelected?.id)
            task.categoryId = categorySelected?.id
            configViewAddCategory()
            bindViewCategory()
        }
        // The panel is flipped shut before the creation dialog opens. The callback saves the
        // category and lists it unless one with the same name is already there. It then selects
        // task.categoryId, which handleSaveCategory has just set. Example: creating "Work" when
        // "Work" with id 5 exists selects id 5 and inserts nothing.
        binding.viewAddCategory.lytCreateCategory.setOnClickListener {
            configViewAddCategory()
            val dialog = CreateNewCategoryDialog()
            dialog.show(getChildFragmentManager(), "CreateNewCategoryDialog")
            dialog.onCategoryCallbackListener {
                handleSaveCategory(it)
                if (listCategory.none { c -> c.name == it.name }) listCategory.add(it)
                setCategoryId(task.categoryId)
                bindViewCategory()
            }
        }


        binding.btnPriority.setOnClickListener { configViewPriority() }

        // Priority values are 3 high, 2 medium, 1 low and 0 none, and bindViewPriority maps the
        // same numbers to icons.
        binding.viewAddPriority.txtHigh.setOnClickListener(::onHighPriorityClick)
        binding.viewAddPriority.txtMedium.setOnClickListener(::onMediumPriorityClick)
        binding.viewAddPriority.txtLow.setOnClickListener(::onLowPriorityClick)
        binding.viewAddPriority.txtNone.setOnClickListener { selectPriority(0) }

        binding.btnSubTask.setOnClickListener(::onAddSubtaskClick)
        // Toggles the done state. A ticked subtask with an empty name is given the text of
        // R.string.mgs_create_new_task_flow, because standardSubtask drops blank names on save.
        subtaskAdapter.onClickCheckboxListener {
            listSubtask[it].isDone = !listSubtask[it].isDone
            if (listSubtask[it].name.isEmpty()) listSubtask[it].name = requireContext().getString(R.string.mgs_create_new_task_flow)
            subtaskAdapter.notifyItemChanged(it)
        }
        // Removes the same index from listSubtask and from the adapter data so the two stay
        // aligned.
        subtaskAdapter.onClickDeleteListener {
            listSubtask.removeAt(it)
            subtaskAdapter.data.removeAt(it)
            subtaskAdapter.notifyItemRemoved(it)
        }

        // Turns on drag reordering of subtask rows.
        itemTouchHelper.attachToRecyclerView(binding.lstSubtask)
    }

    /**
     * The save button is only greyed out, never disabled, so this empty check is what prevents
     * saving a task without a name.
     */
    fun onSaveClick(view: View) {
        if (binding.edtTaskName.text.isEmpty())
            return
        handleSaveTask()
    }

    fun onHighPriorityClick(view: View) = selectPriority(3)

    fun onMediumPriorityClick(view: View) = selectPriority(2)

    fun onLowPriorityClick(view: View) = selectPriority(1)

    /**
     * Stores the priority, flips the priority panel shut and updates the icon.
     */
    private fun selectPriority(priority: Int) {
        task.priority = priority
        configViewPriority()
        bindViewPriority()
    }

    /**
     * Appends an empty subtask at the end and resubmits the whole list. The list view becomes
     * visible once the first subtask exists.
     */
    fun onAddSubtaskClick(view: View) {
        listSubtask.add(listSubtask.size, SubTaskEntity())
        subtaskAdapter.submitList(listSubtask, true, false)
        binding.lstSubtask.setVisible(listSubtask.size > 0)
        binding.edtTaskName.clearFocus()
    }

    /**
     * Lazy, so it is built on first use inside registerListener, after subtaskAdapter exists.
     * Dragging is allowed in all four directions, and the swipe flags are 0, so swiping does
     * nothing.
     */
    private val itemTouchHelper: ItemTouchHelper by lazy {
        val simpleItemTouchCallback =
            object : ItemTouchHelper.SimpleCallback(
                ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.START or ItemTouchHelper.END, 0
            ) {
                override fun onMove(
                    recyclerView: RecyclerView,
                    viewHolder: RecyclerView.ViewHolder,
                    target: RecyclerView.ViewHolder
                ): Boolean {
                    // The adapter and listSubtask are moved with the same positions so their
                    // orders stay equal, then the adapter animates the move.
                    val fromPos = viewHolder.adapterPosition
                    val toPos = target.adapterPosition
                    subtaskAdapter.moveItem(fromPos, toPos)
                    moveItem(fromPos, toPos)
                    subtaskAdapter.notifyItemMoved(fromPos, toPos)
                    return true
                }

                override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                    // Not used
                }

                override fun clearView(
                    recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder
                ) {
                    // When the drag ends, every row is rebound against the final order.
                    super.clearView(recyclerView, viewHolder)
                    subtaskAdapter.notifyDataSetChanged()
                }
            }
        ItemTouchHelper(simpleItemTouchCallback)
    }

    /**
     * Example: [a, b, c] moved from 0 to 2 becomes [b, c] after the removal, then [b, c, a] after
     * the insert.
     */
    fun moveItem(fromPos: Int, toPos: Int) {
        val draggedItem = listSubtask[fromPos]
        listSubtask.removeAt(fromPos)
        listSubtask.add(toPos, draggedItem)
    }

    /**
     * Flips the category panel, then scrolls to the bottom so an opened list is visible.
     */
    fun configViewAddCategory() {
        addCategory = !addCategory
        binding.viewAddCategory.rootView.apply { setVisible(addCategory) }
        scrollToBottom()
    }
    private fun bindViewCategory() {
        // A category is selected only for an id that is non-null, non-zero and present in
        // listCategory. Until getAllCategory finishes, every lookup fails and the button reads "No
        // Category".
        categorySelected = if (categoryId != null && categoryId != 0L) {
            listCategory.firstOrNull { it.id == categoryId }
        } else {
            null
        }
        if (categorySelected == null) {
            binding.btnAddCategory.text = "No Category"
            binding.btnAddCategory.setTextColor(ContextCompat.getColor(requireContext(), R.color.violet_444857))
        } else {
            binding.btnAddCategory.text = categorySelected?.name
            binding.btnAddCategory.setTextColor(ContextCompat.getColor(requireContext(), R.color.primary_color))
        }
        // Written back into task, so an id missing from the list clears the task's category.
        task.categoryId = categorySelected?.id
    }

    fun configViewPriority() {
        addPriority = !addPriority
        binding.viewAddPriority.rootView.apply { setVisible(addPriority) }
    }

    private fun bindViewPriority() {
        // Values outside 0 to 3 leave the current icon unchanged.
        when (task.priority) {
            0 -> binding.btnPriority.setImageResource(R.drawable.ic_none)
            1 -> binding.btnPriority.setImageResource(R.drawable.ic_low_priority)
            2 -> binding.btnPriority.setImageResource(R.drawable.ic_medium_priority)
            3 -> binding.btnPriority.setImageResource(R.drawable.ic_high_priority)
        }
    }

    private fun bindViewButtonSave() {
        if (binding.edtTaskName.text.isEmpty()) {
            binding.btnSave.setTextColor(requireContext().getColor(R.color.gray_btn_un_active))
        } else {
            binding.btnSave.setTextColor(requireContext().getColor(R.color.primary_color))
        }
    }

    /**
     * Waits 500 ms off the main thread, then posts fullScroll on the main thread so it runs after
     * the panel's visibility change has been laid out.
     */
    private fun scrollToBottom() {
        CoroutineScope(Dispatchers.IO).launch {
            delay(500)
            withContext(Dispatchers.Main) {
                binding.scrollView.apply {
                    post { fullScroll(View.FOCUS_DOWN) }
                }
            }
        }
    }

    /**
     * The calendar dialog receives the task and the current time. Its callback stores the chosen
     * time as epoch millis, plus the reminder time and repeat details. A repeat with id 1 stores
     * repeatId as null, but its count and name are still copied.
     */
    fun handleShowDialogSetDate() {
        val dialog = CalendarDialogV2(task ,timeSelected)
        dialog.show(childFragmentManager, "CalendarDialogV2")
        dialog.onSaveTaskListener { timeSelect, timeRemind, repeat ->
            timeSelected = timeSelect
            task.time = if (timeSelected != null)  timeSelect?.toEpochMillis() else null
            task.timeRemind = timeRemind
            repeat?.let {
                task.repeatId = if (it.id != 1L) it.id else null
                task.numberRepeat = it.numberRepeat
                task.nameRepeat = it.name
            }
        }
    }

    /**
     * The DAO query starts with async while App's categories are added, so those come first.
     * Submitting and rebinding happen back on the main thread.
     */
    private fun getAllCategory() {
        lifecycleScope.launch(Dispatchers.IO) {
            listCategory.clear()
            val response = async { database.categoryDao().selectAll() }
            listCategory.addAll(App.getInstance().categories)
            listCategory.addAll(response.await())
            withContext(Dispatchers.Main) {
                categoryAdapter.submitList(listCategory, true)
                bindViewCategory()
            }
        }
    }

    /**
     * Inserts only when no listed category has the same name. The insert runs without being
     * awaited, so task.categoryId is set before the row is written.
     */
    private fun handleSaveCategory(category: CategoryEntity) {
        if (!isExitsCategory(category)) {
            task.apply {
                categoryId = category.id
            }
            CoroutineScope(Dispatchers.IO).launch {
                database.categoryDao().insert(category)
            }
        }
    }

    /**
     * Matches by name only. On a match it also sets task.categoryId to the listed category's id.
     */
    private fun isExitsCategory(category: CategoryEntity): Boolean {
        listCategory.forEach {
            if (it.name == category.name) {
                task.categoryId = it.id
                return true
            }
        }
        return false
    }

    /**
     * The name and cleaned subtasks are copied into task first. handleSaveTaskToDB then assigns
     * the taskId that the alarm steps use as their request code. Any alarm with that code is
     * cancelled before a new one is set.
     */
    private fun handleSaveTask() {
        task.name = binding.edtTaskName.text.toString()
        task.subTask = standardSubtask()
        handleSaveTaskToDB()

        if (task.timeRemind != null) {
            removeAlarm(task)
            setAlarmTask(task)
        }

        if (task.timeRemind != null) App.getInstance().loadingState.postValue(true)

        // idWidgetFull holds comma-separated widget ids, and entries that don't parse as Int are
        // skipped. Example: "12,,40" refreshes the listView of widgets 12 and 40.
        val arrWidgetFullId = localStorage.idWidgetFull.split(",")
        Log.d("[File_Reader]", "TaskDev----, id widget full: ${localStorage.idWidgetFull}")
        arrWidgetFullId.forEach {
            val id = it.toIntOrNull()
            if (id != null) {
                val widgetManager = AppWidgetManager.getInstance(requireContext())
                widgetManager.notifyAppWidgetViewDataChanged(id, R.id.listView)
            }
        }
        EventBus.getDefault().post(CloseDetailEvent())

        // Allows dismissal even after the fragment's state has been saved, without throwing.
        this.dismissAllowingStateLoss()
    }

    private fun handleSaveTaskToDB() {
        // id, taskId and time are set before returning, because the reminder alarm set next uses them.
        val id = UUID.randomUUID().toString()
        // Every save gets a new random string id.
        task.id = id
        // The current millis truncated to Int, used as the request code of the reminder
        // PendingIntents in setAlarmTask and removeAlarm.
        val taskID = System.currentTimeMillis().toInt()
        task.taskId = taskID
        // Replaces any time set in the date callback with timeSelected, so a null selection stores
        // a null time.
        task.time = timeSelected?.toEpochMillis()
        CoroutineScope(Dispatchers.IO).launch {
            database.taskDao().insert(task)
        }
    }

    /**
     * Keeps subtasks whose names contain non-whitespace characters, in list order.
     */
    private fun standardSubtask(): ArrayList<SubTaskEntity> {
        val result = ArrayList<SubTaskEntity>()
        listSubtask.forEach {
            if (!it.name.isBlank()) result.add(it)
        }
        return result
    }

    private fun setAlarmTask(task: TaskEntity) {
        // Reminder time already passed
        if (System.currentTimeMillis() > task.timeRemind!!) return

        // Turn OFF notification
        if (!localStorage.canPostNotify) return

        // Set Alarm remind
        val alarmManager = activity?.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intent = Intent(requireContext(), AlarmReceiver::class.java).apply {
            putExtra("task_info", task)
        }

        // The broadcast carries the task as the task_info extra for AlarmReceiver. Its taskId
        // request code lets removeAlarm rebuild a matching PendingIntent.
        val flag = PendingIntent.FLAG_IMMUTABLE
        val pendingIntent = PendingIntent.getBroadcast(requireContext(), task.taskId, intent, flag)

        // setAlarmClock requires a show intent, and this one opens MainActivity.
        val data = Intent(requireContext(), MainActivity::class.java)
        val pending = PendingIntent.getActivity(requireContext(), task.taskId, data, PendingIntent.FLAG_IMMUTABLE)

        // setAlarmClock fires at the exact reminder time, given in wall-clock millis.
        val alarmClockInfo = AlarmManager.AlarmClockInfo(task.timeRemind!!, pending)
        alarmManager.setAlarmClock(alarmClockInfo, pendingIntent)
        Log.d("[File_Reader]", "TaskDev--- set remind task in: ${fromEpochMillis(task.timeRemind!!)}")
    }

    /**
     * The PendingIntent matches setAlarmTask's in request code and target component. Extras are
     * ignored when PendingIntents are compared, so cancel finds the earlier alarm.
     */
    private fun removeAlarm(task: TaskEntity) {
        val alarmManager = activity?.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intent = Intent(requireContext(), AlarmReceiver::class.java).apply {
            putExtra("task_info", task)
        }

        val flag = PendingIntent.FLAG_IMMUTABLE
        val pendingIntent = PendingIntent.getBroadcast(requireContext(), task.taskId, intent, flag)
        alarmManager.cancel(pendingIntent)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The registered callback runs before the base dismissal handling.
        onDismissDialog?.invoke()
        super.onDismiss(dialog)
    }

    fun onDismissDialogListener(onDismissDialog: () -> Unit) {
        this.onDismissDialog = onDismissDialog
    }

    fun getCategoryId(): Long? = categoryId

    /**
     * Used by the category callbacks. bindViewCategory reads categoryId to choose the shown
     * category.
     */
    fun setCategoryId(categoryId: Long?) { this.categoryId = categoryId }
}
