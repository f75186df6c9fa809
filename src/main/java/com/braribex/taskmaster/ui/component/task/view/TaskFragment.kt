/*
 * Edits a single task on one screen: the view model is loaded from the fragment arguments, the
 * form is filled from its task, and each row opens a dialog whose callback writes into the view
 * model and then rebinds the matching label. Subtasks live in two parallel lists, the view model's
 * listSubtask and the adapter's data, which every add, delete, toggle and drag updates by the same
 * index. Saving copies the text fields into the task, persists it, cancels and reschedules its
 * reminder alarm, refreshes the listed home-screen widgets, posts a CloseDetailEvent and leaves
 * the screen. initializeViews must run before initializeData and registerListeners, since it
 * creates the adapter they use.
 */
package com.braribex.taskmaster.ui.component.task.view

import android.annotation.SuppressLint
import android.app.AlarmManager
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.helpers.DateTimeUtils
import com.braribex.taskmaster.App
import com.braribex.taskmaster.R
import com.braribex.taskmaster.data.AppDatabase
import com.braribex.taskmaster.data.entity.SubTaskEntity
import com.braribex.taskmaster.data.entity.TaskEntity
import com.braribex.taskmaster.data.entity.RepeatEntity
import com.braribex.taskmaster.databinding.FragmentTaskBinding
import com.braribex.taskmaster.evenbus.CloseDetailEvent
import com.braribex.taskmaster.local.LocalStorage
import com.braribex.taskmaster.service.AlarmReceiver
import com.braribex.taskmaster.ui.MainActivity
import com.braribex.taskmaster.ui.component.task.view.adapter.SubtaskAdapter
import com.braribex.taskmaster.ui.component.task.view.dialog.CalendarDialog
import com.braribex.taskmaster.ui.component.task.view.dialog.CategoryDialog
import com.braribex.taskmaster.ui.component.task.view.dialog.CreateNewCategoryDialog
import com.braribex.taskmaster.ui.component.task.view.dialog.PriorityDialog
import com.braribex.taskmaster.ui.component.task.view.dialog.RemindDialog
import com.braribex.taskmaster.ui.component.task.view.dialog.RepeatDialog
import com.braribex.taskmaster.ui.component.task.view.dialog.RequestNotifyPermissionDialog
import com.braribex.taskmaster.ui.component.task.view.dialog.SetRemindDialog
import com.braribex.taskmaster.ui.component.task.view.dialog.SetRepeatDialog
import com.braribex.taskmaster.ui.component.task.viewmodel.TaskViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus

@SuppressLint("SetTextI18n")
@AndroidEntryPoint
class TaskFragment : Hilt_TaskFragment<FragmentTaskBinding, TaskViewModel>() {

    /**
     * Supplies the notification switch checked before scheduling an alarm and the comma-separated
     * widget ids refreshed on save.
     */
    @Inject
    lateinit var localStorage: LocalStorage

    /**
     * Read only by bindViewRepeat, to look up the repeat rules stored in the database.
     */
    @Inject
    lateinit var appDatabase: AppDatabase
    /**
     * Created in initializeViews; its data list must mirror viewModel.listSubtask index for index,
     * because the listeners below edit both by the same position.
     */
    private lateinit var subtaskAdapter: SubtaskAdapter

    override fun getContentViewId(): Int {
        return R.layout.fragment_task
    }

    override fun initializeViews() {
        // Must run first, because every bind call below reads viewModel.task, timeSelected or
        // other state this call prepares.
        viewModel.initializeData(arguments)
        viewModel.getAllCategory()
        subtaskAdapter = SubtaskAdapter(requireContext())
        dataBinding.lstSubtask.run {
            hasFixedSize()
            adapter = subtaskAdapter
        }
        dataBinding.run {
            edtTaskName.setText(viewModel.task.name)
            edtContent.setText(viewModel.task.description)
            bindViewTimeSelected()
            bindViewPriority()
            bindViewRepeat()
            bindViewCategory()
            bindViewButtonSave()
            // The countdown text is shown only when the loaded task already has a reminder;
            // otherwise the label keeps its layout default.
            if (viewModel.task.timeRemind != null)
                txtTimeRemind.text = viewModel.handleCalculateTime()
        }
    }

    override fun initializeData() {
        // Fills the list from the view model's subtasks, which are available once initializeViews
        // has loaded the arguments.
        subtaskAdapter.submitList(viewModel.listSubtask, true)
    }

    override fun registerListeners() {
        dataBinding.run {
            btnClose.setOnClickListener(::onCloseClick)
            edtTaskName.addTextChangedListener(object: TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                // Runs on every keystroke, so the save icon switches as soon as the name becomes
                // empty or non-empty.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    bindViewButtonSave()
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })
            btnSave.setOnClickListener(::onSaveClick)
            lytDate.setOnClickListener(::onDateClick)
            lytPriority.setOnClickListener(::onPriorityClick)
            lytRepeat.setOnClickListener(::onRepeatClick)
            lytRemind.setOnClickListener(::onRemindClick)
            lytCategory.setOnClickListener(::onCategoryClick)
            btnAddSubtask.setOnClickListener(::onAddSubtaskClick)
        }

        // Toggles the done flag on the view model's entity, and the adapter row at the same index
        // is redrawn from it. A subtask with an empty name is given a default name from a string
        // resource when it is toggled.
        subtaskAdapter.onClickCheckboxListener {index ->
            viewModel.listSubtask[index].run {
                isDone = !isDone
            }
            if (viewModel.listSubtask[index].name.isEmpty()) viewModel.listSubtask[index].name = getString(R.string.mgs_create_new_task_flow)
            subtaskAdapter.notifyItemChanged(index)
        }

        // Removes the entry at the same index from both lists so they stay aligned;
        // notifyItemRemoved then animates only that row.
        subtaskAdapter.onClickDeleteListener {index ->
            viewModel.listSubtask.removeAt(index)
            subtaskAdapter.data.removeAt(index)
            subtaskAdapter.notifyItemRemoved(index)
        }

        itemTouchHelper.attachToRecyclerView(dataBinding.lstSubtask)
    }

    // Subtasks can be dragged in any direction to reorder them; swiping is disabled
    private val itemTouchHelper by lazy {
        ItemTouchHelper(
            object : ItemTouchHelper.SimpleCallback(
                ItemTouchHelper.DOWN or ItemTouchHelper.UP or
                    ItemTouchHelper.START or ItemTouchHelper.END, 0
            ) {

                override fun onMove(
                    recyclerView: RecyclerView,
                    source: RecyclerView.ViewHolder,
                    target: RecyclerView.ViewHolder
                ): Boolean {
                    // Both lists are shifted with the same from/to pair. For example, dragging row
                    // 3 onto row 1 moves index 3 to index 1 in the adapter and in the view model,
                    // so their order stays identical.
                    val fromPosition = source.adapterPosition
                    val toPosition = target.adapterPosition
                    subtaskAdapter.moveItem(fromPosition, toPosition)
                    viewModel.moveItem(fromPosition, toPosition)
                    subtaskAdapter.notifyItemMoved(fromPosition, toPosition)
                    return true
                }

                override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
                    super.clearView(recyclerView, viewHolder)
                    // Rebinds every row once the drag is released, so each row's contents match
                    // its final position after a series of single-step moves.
                    subtaskAdapter.notifyDataSetChanged()
                }

                override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}
            }
        )
    }

    fun onCloseClick(view: View) {
        // Leaves without saving; nothing typed into the form is written back to the task.
        findNavController().popBackStack()
    }

    fun onAddSubtaskClick(view: View) {
        // Appends an empty subtask at the end, so with 2 existing subtasks the new one goes to
        // index 2, then hands the whole list to the adapter.
        val index = viewModel.listSubtask.size
        viewModel.listSubtask.add(index, SubTaskEntity())
        subtaskAdapter.submitList(viewModel.listSubtask, true, false)
    }

    fun onCategoryClick(view: View) {
        // The current category id preselects the dialog entry. A null selection clears the
        // category, and the label is then rebound from viewModel.listCategory.
        CategoryDialog(viewModel.task.categoryId).apply {
            show(this@TaskFragment.childFragmentManager, "CategoryDialog")
            onSelectCategoryListener {
                viewModel.task.categoryId = it?.id
                bindViewCategory()
            }

            onAddNewCategoryListener {
                CreateNewCategoryDialog().apply {
                    show(this@TaskFragment.childFragmentManager,"CreateNewCategoryDialog")
                    onCategoryCallbackListener { entity ->
                        viewModel.handleSaveCategory(entity)
                        bindViewCategory()
                    }
                }
            }
        }
    }

    fun onRepeatClick(view: View) {
        // Both the preset list and the custom repeat dialog go through handleSaveRepeat and then
        // rebind the label, which finds the repeat by viewModel.task.repeatId.
        RepeatDialog(viewModel.task.repeatId).apply {
            show(this@TaskFragment.childFragmentManager, "RepeatDialog")
            onSelectRepeatListener {
                viewModel.handleSaveRepeat(it)
                bindViewRepeat()
            }

            onAddNewRepeatListener {
                SetRepeatDialog().apply {
                    show(this@TaskFragment.childFragmentManager, "SetRepeatDialog")
                    onSelectTimeRepeatListener {repeat ->
                        viewModel.handleSaveRepeat(repeat)
                        bindViewRepeat()
                    }
                }
            }
        }
    }

    fun onRemindClick(view: View) {
        // Both dialogs store the same three values, time, typeRemind and remindType, and then
        // recompute the reminder through bindViewTimeRemind.
        RemindDialog(viewModel.remindType).apply {
            show(this@TaskFragment.childFragmentManager, "RemindDialog")
            onTimeRemindListener {time, typeRemind, remindType ->
                viewModel.timeRemind = time
                viewModel.typeRemind = typeRemind
                viewModel.remindType = remindType
                bindViewTimeRemind()
            }

            onCreateTimeRemindListener {
                SetRemindDialog().apply {
                    show(this@TaskFragment.childFragmentManager, "SetRemindDialog")
                    onSelectTimeRemindListener {time, typeRemind, selectedType ->
                        viewModel.timeRemind = time
                        viewModel.typeRemind = typeRemind
                        viewModel.remindType = selectedType
                        bindViewTimeRemind()
                    }
                }
            }
        }
    }

    fun onDateClick(view: View) {
        // The reminder is recomputed before the date label is drawn, because bindViewTimeRemind
        // needs timeSelected to be set before it can compute a reminder time.
        CalendarDialog(viewModel.timeSelected).apply {
            show(this@TaskFragment.childFragmentManager, "CalendarDialog")
            onSelectTimeListener {time ->
                viewModel.timeSelected = time
                bindViewTimeRemind()
                bindViewTimeSelected()
            }
        }
    }

    fun onPriorityClick(view: View) {
        // Writes the chosen priority straight into the task; bindViewPriority then maps values 0
        // to 3 to a label and a color.
        PriorityDialog().apply {
            show(this@TaskFragment.childFragmentManager, "PriorityDialog")
            onSelectPriorityListener {priority ->
                viewModel.task.priority = priority
                bindViewPriority()
            }
        }
    }

    fun onSaveClick(view: View) {
        // An empty name stops the save without any message, which matches the unselected save icon
        // set by bindViewButtonSave.
        if (dataBinding.edtTaskName.text.isEmpty()) return
        viewModel.task.apply {
            name = dataBinding.edtTaskName.text.toString()
            description = dataBinding.edtContent.text.toString()
            // The subtask list is read at save time, so it includes every add, drag, toggle and
            // deletion made on this screen.
            subTask = viewModel.standardSubtask()
        }
        // The task is persisted before any alarm work, and the alarm below carries the task object
        // with the fields just copied into it.
        viewModel.handleSaveTask()

        // Cancel first so an edited reminder time replaces the old alarm instead of firing both,
        // and a cleared reminder leaves no alarm behind.
        removeAlarm(viewModel.task)
        if (viewModel.task.timeRemind != null) {
            setAlarmTask(viewModel.task)
        }

        // The loading flag on the application instance is raised only when the task has a
        // reminder.
        if (viewModel.task.timeRemind != null)
            App.getInstance().loadingState.postValue(true)

        // idWidgetFull holds widget ids separated by commas. Entries that do not parse as integers
        // are skipped, so "5,x,9" refreshes only widgets 5 and 9.
        val listId = localStorage.idWidgetFull.split(",")
        Log.d("[File_Reader]", "TaskLog----, id widget full: ${localStorage.idWidgetFull}")

        listId.forEach {
            if (it.toIntOrNull() != null)
                AppWidgetManager.getInstance(requireContext()).notifyAppWidgetViewDataChanged(it.toInt(), R.id.listView)
        }

        // The close event is posted before the back stack is popped.
        EventBus.getDefault().post(CloseDetailEvent())
        findNavController().popBackStack()
    }

    private fun bindViewPriority() {
        dataBinding.run {
            // Priority values outside 0..3 match no branch and leave the label and its color
            // unchanged.
            when (viewModel.task.priority) {
                0 -> {
                    txtPriorityStatus.text = getString(R.string.title_none)
                    DateTimeUtils.setTextColorRes(txtPriorityStatus, R.color.color_primary)
                }
                1 -> {
                    txtPriorityStatus.text = getString(R.string.title_low_priority)
                    DateTimeUtils.setTextColorRes(txtPriorityStatus, R.color.color_orange)
                }
                2 -> {
                    txtPriorityStatus.text = getString(R.string.title_medium_priority)
                    DateTimeUtils.setTextColorRes(txtPriorityStatus, R.color.color_yellow)
                }
                3 -> {
                    txtPriorityStatus.text = getString(R.string.title_high_priority)
                    DateTimeUtils.setTextColorRes(txtPriorityStatus, R.color.color_red)
                }
            }
        }
    }

    private fun bindViewButtonSave() {
        dataBinding.run {
            btnSave.setImageResource(if (edtTaskName.text.isEmpty()) R.drawable.ic_save else R.drawable.ic_save_selected)
        }
    }

    private fun bindViewCategory() {
        // Both null and 0 mean no category and blank the label. If the id is not found in
        // listCategory, the elvis return leaves the previous text in place.
        if (viewModel.task.categoryId == null || viewModel.task.categoryId == 0L) {
            dataBinding.txtCategoryStatus.text = ""
            return
        }

        dataBinding.txtCategoryStatus.text = viewModel.listCategory.firstOrNull {
            it.id == viewModel.task.categoryId
        }?.name?: return
    }


    private fun bindViewRepeat() {
        // The first entry whose id equals repeatId wins, so a repeat from App.repeats takes
        // precedence over a stored one with the same id. Deletable entries show their count before
        // the name, so numberRepeat 3 with name X reads "3 X"; the others show only the name. If
        // nothing matches, the label is left as it was.
        if (viewModel.task.repeatId != null) {
            val listRepeats = arrayListOf<RepeatEntity>()
            // runBlocking holds the calling thread until the DAO returns the stored rows.
            val storedRepeats = runBlocking { appDatabase.repeatDao().selectAll() }
            // Built-in repeats first, then the ones stored in the database
            listRepeats.addAll(App.getInstance().repeats)
            listRepeats.addAll(storedRepeats)
            listRepeats.firstOrNull { it.id == viewModel.task.repeatId }?.let {entity ->
                dataBinding.txtRepeatStatus.text = if (entity.canDelete)
                    "${entity.numberRepeat} ${entity.name}"
                else entity.name
            } ?: return

        } else {
            dataBinding.txtRepeatStatus.text = ""
        }
    }

    private fun bindViewTimeSelected() {
        dataBinding.run {
            // With no date set, the default title and icon are shown. Otherwise the date line
            // shows a relative label computed from the selected date.
            if (viewModel.timeSelected == null) {
                txtDate.text = getString(R.string.title_due_date)
                imgDate.setImageResource(R.drawable.ic_due_date)
            } else {
                txtDate.text = DateTimeUtils.getRelativeDateLabel(requireContext(),
                    viewModel.timeSelected!!.toLocalDate())
                // 12-hour time with its AM/PM marker, so 14:30 shows as "02:30 PM".
                val timePattern = DateTimeFormatter.ofPattern("hh:mm a")
                txtTime.text =  viewModel.timeSelected!!.format(timePattern)
                imgDate.setImageResource(R.drawable.ic_calendar_selected)
            }
        }
    }

    fun bindViewTimeRemind() {
        // Without a remind type or a date, the task's reminder time is cleared, so a later save
        // cancels its alarm and schedules none.
        if (viewModel.typeRemind == null || viewModel.timeSelected == null) {
            viewModel.task.apply { timeRemind = null }
            dataBinding.txtTimeRemind.text = ""
            return
        }
        // calculateTimeRemind must run before handleCalculateTime, which formats the countdown
        // from the reminder time it computes.
        viewModel.calculateTimeRemind()
        val textCountdown = viewModel.handleCalculateTime()
        dataBinding.txtTimeRemind.text = textCountdown
        // The dialog appears only when exact alarms are denied, and the reminder stays set either
        // way; setAlarmTask skips scheduling until access is granted. Its button opens the system
        // page for this package's exact-alarm access.
        if (!hasAlarmPermissions()) {
            RequestNotifyPermissionDialog(false).apply {
                show(this@TaskFragment.childFragmentManager, "RequestNotifyPermissionDialog")
                onClickRequestPermissionListener {
                    this@TaskFragment.startActivity(
                        Intent(
                            Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM,
                            Uri.parse("package:${this@TaskFragment.requireContext().packageName}")
                        )
                    )
                }
            }
        }
    }

    @SuppressLint("ServiceCast")
    private fun hasAlarmPermissions(): Boolean {
        // Below Android 12 this always reports permission granted. If there is no AlarmManager, it
        // also reports granted.
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            true
        } else {
            val alarmManager = ContextCompat.getSystemService(requireContext(), AlarmManager::class.java)
            alarmManager?.canScheduleExactAlarms() ?: true
        }
    }

    @SuppressLint("ScheduleExactAlarm")
    private fun setAlarmTask(task : TaskEntity) {
        // Reminders already in the past, with notifications turned off in settings, or without
        // exact-alarm access are never scheduled.
        if (System.currentTimeMillis() > task.timeRemind!!) return
        if (!localStorage.canPostNotify) return
        if (!hasAlarmPermissions()) return
        val alarmManager = activity?.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val receiverIntent = Intent(requireContext(), AlarmReceiver::class.java)
        // The whole task object reaches AlarmReceiver under the "task_info" key.
        receiverIntent.putExtra("task_info", task)

        // Request code taskId keeps one alarm slot per task, so scheduling again replaces rather
        // than duplicates; FLAG_UPDATE_CURRENT puts the edited task into that slot's extras.
        val pendingIntent = PendingIntent.getBroadcast(
            requireContext(), task.taskId, receiverIntent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        val intent = Intent(requireContext(), MainActivity::class.java)
        // Tapping the system alarm-clock indicator opens MainActivity. This uses the task's
        // request code too, but it is an activity PendingIntent, so it never matches the broadcast
        // one.
        val activityIntent = PendingIntent.getActivity(requireContext(), task.taskId, intent,
            PendingIntent.FLAG_IMMUTABLE)
        val alarmClockInfo =
            AlarmManager.AlarmClockInfo(task.timeRemind!!, activityIntent)

        // setAlarmClock fires at exactly timeRemind, given in epoch milliseconds.
        alarmManager.setAlarmClock(alarmClockInfo, pendingIntent)
        Log.d("[File_Reader]", "TaskLog--- set remind task in: ${DateTimeUtils.fromEpochMillis(task.timeRemind!!)}")
    }

    private fun removeAlarm(task: TaskEntity) {
        // Rebuilds the broadcast PendingIntent that setAlarmTask used. PendingIntent matching
        // compares the request code and the intent's component and action, not its extras or
        // flags, so this identifies the alarm scheduled for this taskId.
        val alarmManager = activity?.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val receiverIntent = Intent(requireContext(), AlarmReceiver::class.java)
        receiverIntent.putExtra("task_info", task)

        val pendingIntent = PendingIntent.getBroadcast(
            requireContext(), task.taskId, receiverIntent,
            PendingIntent.FLAG_IMMUTABLE
        )

        // Cancelling has no effect when no alarm exists for this task.
        alarmManager.cancel(pendingIntent)
    }
}
