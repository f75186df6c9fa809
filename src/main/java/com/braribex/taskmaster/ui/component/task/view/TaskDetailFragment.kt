/*
 * Shows one task's details. Arguments are handed to the view model, which supplies either a task
 * it already holds (isRepeatClone) or one loaded by id. A set of bind methods each fill one row of
 * the screen from viewModel.task, so that field must be set before any of them runs. Repeat and
 * category names are resolved against lists held by App plus rows read from the database. The
 * more-actions dialog leads either to the edit screen, which gets the task as JSON, or to a
 * removal confirmation.
 */
package com.braribex.taskmaster.ui.component.task.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.braribex.taskmaster.App
import com.braribex.taskmaster.R
import com.braribex.taskmaster.data.AppDatabase
import com.braribex.taskmaster.data.entity.CategoryEntity
import com.braribex.taskmaster.data.entity.RepeatEntity
import com.braribex.taskmaster.data.entity.TaskEntity
import com.braribex.taskmaster.databinding.FragmentTaskDetailBinding
import com.braribex.taskmaster.ui.component.task.view.adapter.SubtaskPreviewAdapter
import com.braribex.taskmaster.ui.component.task.view.dialog.ConfirmRemoveTaskDialog
import com.braribex.taskmaster.ui.component.task.view.dialog.MoreActionDialog
import com.braribex.taskmaster.ui.component.task.viewmodel.TaskDetailViewModel
import dagger.hilt.android.AndroidEntryPoint
import extensions.hide
import extensions.invisible
import extensions.show
import app.helpers.DateTimeUtils
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking

@AndroidEntryPoint
class TaskDetailFragment : Hilt_TaskDetailFragment<FragmentTaskDetailBinding, TaskDetailViewModel>() {

    override fun getContentViewId(): Int = R.layout.fragment_task_detail

    /**
     * Read directly by the repeat and category bindings to fetch stored rows.
     */
    @Inject
    lateinit var appDatabase: AppDatabase

    private lateinit var subtaskAdapter: SubtaskPreviewAdapter

    /**
     * For an isRepeatClone task the task is already in the view model, so rows are bound at once
     * and subtasks are not bound. Any other task waits for taskById, and each value it emits
     * rebinds every row, subtasks included.
     */
    override fun initializeData() {
        if (viewModel.task.isRepeatClone) {
            dataBinding.btnDone.invisible()
            dataBinding.btnMore.show()
            dataBinding.btnDone.alpha = 0.5f

            dataBinding.txtTitle.text = viewModel.task.name

            bindViewDescription()
            bindViewDate()
            bindViewPriority()
            bindViewRepeat()
            bindViewCategory()
            bindViewRemind()
        } else {
            // Observed with the view lifecycle owner, so the observer stops when the view is
            // destroyed.
            viewModel.taskById.observe(viewLifecycleOwner) { onTaskLoaded(it) }
        }
    }

    override fun initializeViews() {
        val args = this.requireArguments()
        viewModel.initializeData(args)
        // An empty taskId means there is nothing to show, so the screen closes. The lines below
        // still run, because there is no return here.
        if (viewModel.taskId.isEmpty()) {
            findNavController().popBackStack()
        }

        subtaskAdapter = SubtaskPreviewAdapter(this.requireContext()).also {
            dataBinding.lstSubtask.hasFixedSize()
            dataBinding.lstSubtask.adapter = it
        }
    }

    override fun registerListeners() {
        dataBinding.btnClose.setOnClickListener { onCloseClicked(it) }
        dataBinding.btnDone.setOnClickListener { onDoneClicked(it) }
        dataBinding.btnMore.setOnClickListener { onMoreClicked(it) }
    }

    /**
     * The task is stored first because every bind method reads viewModel.task rather than taking
     * an argument.
     */
    private fun onTaskLoaded(task: TaskEntity) {
        viewModel.task = task
        dataBinding.txtTitle.text = viewModel.task.name
        bindViewDescription()
        bindViewDate()
        bindViewPriority()
        bindViewRepeat()
        bindViewCategory()
        bindViewRemind()
        bindViewSubtask()
    }

    fun onCloseClicked(view: View) {
        findNavController().popBackStack()
    }

    /**
     * Marks the task done through the view model, then leaves without waiting on any result.
     */
    fun onDoneClicked(view: View) {
        viewModel.doneTask()
        findNavController().popBackStack()
    }

    fun onMoreClicked(view: View) {
        val dialog = MoreActionDialog()
        dialog.show(childFragmentManager, "MoreActionDialog")
        // Editing serializes the current task to JSON under TASK_DATA. The edit screen therefore
        // receives a copy of the task as it is now, not the live object.
        dialog.onEditTaskListener {
            val jsonSerializer = Gson()
            val json = jsonSerializer.toJson(viewModel.task)
            val bundle = Bundle().apply {
                putString("TASK_DATA", json)
            }
            findNavController().navigate(
                R.id.action_TaskDetailFragment_to_TaskEditFragment,
                bundle
            )
        }
        dialog.onRemoveTaskListener {
            val dialogRemove = ConfirmRemoveTaskDialog()
            dialogRemove.show(childFragmentManager, "ConfirmRemoveTaskDialog")
            dialogRemove.onRemoveTaskListener(RemoveTaskCallback(this))
        }
    }

    private fun bindViewDescription() {
        dataBinding.txtDescription.text =
            if (viewModel.task.description.isNotEmpty()) viewModel.task.description else getString(
                R.string.txt_is_empty_description
            )
    }

    /**
     * A null time shows a generic date label and leaves the time text unchanged. Otherwise the
     * epoch millis become a relative date label plus a 12-hour time. For example, 14:05 shows as
     * 02:05 PM in an English locale.
     */
    private fun bindViewDate() {
        if (viewModel.task.time == null) {
            dataBinding.imgDate.setImageResource(R.drawable.ic_date_white)
            dataBinding.txtDate.text = getString(R.string.txt_date_title)
        } else {
            dataBinding.imgDate.setImageResource(R.drawable.ic_calendar_register)
            dataBinding.txtDate.text =
                viewModel.task.time!!.let { DateTimeUtils.fromEpochMillis(it).toLocalDate() }
                    .let { DateTimeUtils.getRelativeDateLabel(requireContext(), it) }
            val formatter = DateTimeFormatter.ofPattern("hh:mm a")
            dataBinding.txtTime.text = viewModel.task.time!!.let { DateTimeUtils.fromEpochMillis(it).format(formatter) }
        }
    }

    /**
     * Priority codes are 0 none, 1 low, 2 medium and 3 high. Code 0 sets no icon tint. Any other
     * value matches no branch, so the row is left as it was.
     */
    private fun bindViewPriority() {
        when (viewModel.task.priority) {
            0 -> {
                dataBinding.imgPriority.setImageResource(R.drawable.ic_priority_no)
                DateTimeUtils.setTextColorRes(
                    dataBinding.txtPriorityStatus, R.color.color_priority_no
                )
                dataBinding.txtPriorityStatus.text = getString(R.string.txt_no_priority)
            }
            1 -> {
                dataBinding.imgPriority.setImageResource(R.drawable.ic_icons_flag)
                dataBinding.imgPriority.imageTintList = ContextCompat.getColorStateList(
                    requireContext(), R.color.color_priority_low
                )
                DateTimeUtils.setTextColorRes(
                    dataBinding.txtPriorityStatus, R.color.color_priority_low
                )
                dataBinding.txtPriorityStatus.text = getString(R.string.txt_priority_low)
            }
            3 -> {
                dataBinding.imgPriority.setImageResource(R.drawable.ic_icons_flag)
                dataBinding.imgPriority.imageTintList = ContextCompat.getColorStateList(
                    requireContext(), R.color.color_priority_high
                )
                DateTimeUtils.setTextColorRes(
                    dataBinding.txtPriorityStatus, R.color.color_priority_high
                )
                dataBinding.txtPriorityStatus.text = getString(R.string.txt_priority_high)
            }
            2 -> {
                dataBinding.imgPriority.setImageResource(R.drawable.ic_icons_flag)
                dataBinding.imgPriority.imageTintList = ContextCompat.getColorStateList(
                    requireContext(), R.color.color_priority_medium
                )
                DateTimeUtils
                    .setTextColorRes(dataBinding.txtPriorityStatus, R.color.color_priority_medium)
                dataBinding.txtPriorityStatus.text = getString(R.string.txt_priority_medium)
            }
        }
    }

    /**
     * The repeat is searched in App's built-in repeats first and then in database rows.
     * runBlocking waits for the query on the calling thread. The first match by id wins; if none
     * matches, the method returns early and the text keeps its previous value. Deletable repeats
     * show count then name, so numberRepeat 2 with name week gives "2 week". Other repeats show
     * only the name.
     */
    private fun bindViewRepeat() {
        if (viewModel.task.repeatId != null) {
            val listRepeat = mutableListOf<RepeatEntity>()
            listRepeat.addAll(App.getInstance().repeats)
            val repeats =
                runBlocking { appDatabase.repeatDao().selectAll() }
            listRepeat.addAll(repeats)
            val repeat = listRepeat.firstOrNull { it.id == viewModel.task.repeatId } ?: return
            dataBinding.txtRepeatStatus.text =
                if (repeat.canDelete) "${repeat.numberRepeat} ${repeat.name}" else repeat.name
        } else {
            dataBinding.txtRepeatStatus.text = ""
        }
    }

    /**
     * Both null and 0 mean no category. The database is queried before the App list is added, but
     * App categories still come first in search order. An unmatched id sets the text to null,
     * which a TextView shows as empty.
     */
    private fun bindViewCategory() {
        if (viewModel.task.categoryId == null || viewModel.task.categoryId == 0L) {
            dataBinding.txtCategoryStatus.text = ""
        } else {
            val listCategory = mutableListOf<CategoryEntity>()
            val categories =
                runBlocking { appDatabase.categoryDao().selectAll() }
            listCategory.addAll(App.getInstance().categories)
            listCategory.addAll(categories)
            val category = listCategory.firstOrNull { it.id == viewModel.task.categoryId }
            dataBinding.txtCategoryStatus.text = category?.name
        }
    }

    /**
     * Without a reminder time the text view keeps whatever it already showed. The label itself is
     * computed by the view model.
     */
    private fun bindViewRemind() {
        if (viewModel.task.timeRemind == null) {
            return
        }
        dataBinding.txtTimeRemind.text = viewModel.handleCalculateTime()
    }

    @SuppressLint("SetTextI18n")
    private fun bindViewSubtask() {
        if (viewModel.task.subTask.isNullOrEmpty()) {
            dataBinding.lytSubtask.hide()
            dataBinding.lstSubtask.hide()
            return
        }

        val totalDone = viewModel.task.subTask!!.filter { it.isDone }.size
        dataBinding.txtStatusTask.text = "$totalDone/${viewModel.task.subTask!!.size}"

        subtaskAdapter.submitList(viewModel.task.subTask!!, true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
