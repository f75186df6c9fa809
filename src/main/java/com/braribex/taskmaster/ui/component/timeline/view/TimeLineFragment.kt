/*
 * Shows the tasks for a chosen date under two calendars: a scrollable month grid and a one-week
 * strip, and bindViewTypeCalendar shows one and hides the other according to
 * viewModel.isCalendarView. Each emission of viewModel.allTaskLiveData copies the tasks into the
 * view model, rebuilds both calendars over ten years either side of the current month, and reloads
 * the task list. Tapping a day in either calendar, through MonthDayViewHolder or
 * WeekDayViewHolder, stores it as viewModel.selectedDate, redraws the affected cells and fetches
 * that date's tasks into TaskAdapter. Cell styling reads selectedDate, today's date and
 * viewModel.checkHasTask at bind time, so a change shows once cells are rebound. Theme settings
 * from LocalStorage pick the background, the empty-state image and the highlight color for today.
 */
package com.braribex.taskmaster.ui.component.timeline.view

import android.annotation.SuppressLint
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.braribex.taskmaster.widget.calendar.core.CalendarDay
import com.braribex.taskmaster.widget.calendar.core.CalendarCellType
import com.braribex.taskmaster.widget.calendar.core.Week
import com.braribex.taskmaster.widget.calendar.core.WeekDay
import com.braribex.taskmaster.widget.calendar.view.DayBinder
import com.braribex.taskmaster.widget.calendar.view.WeekDayBinder
import com.braribex.taskmaster.widget.calendar.core.afterNext
import com.braribex.taskmaster.widget.calendar.core.atStartOfMonth
import com.braribex.taskmaster.widget.calendar.core.beforePrevious
import com.braribex.taskmaster.widget.calendar.core.daysOfWeek
import com.braribex.taskmaster.widget.calendar.core.next
import com.braribex.taskmaster.widget.calendar.core.previous
import com.braribex.taskmaster.widget.calendar.core.yearMonth
import com.google.gson.Gson
import com.braribex.taskmaster.App
import com.braribex.taskmaster.R
import com.braribex.taskmaster.data.entity.TaskEntity
import com.braribex.taskmaster.databinding.FragmentTimeLineBinding
import com.braribex.taskmaster.local.LocalStorage
import com.braribex.taskmaster.service.AlarmReceiver
import com.braribex.taskmaster.ui.base.BaseFragment
import com.braribex.taskmaster.ui.component.home.adapter.TaskAdapter
import com.braribex.taskmaster.ui.component.home.view.AddTaskBottomSheetDialog
import com.braribex.taskmaster.ui.component.home.view.CompleteTaskDialog
import com.braribex.taskmaster.ui.component.timeline.viewmodel.TimelineViewModel
import com.braribex.taskmaster.widget.calendar.view.CalendarView
import dagger.hilt.android.AndroidEntryPoint
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.time.temporal.WeekFields
import java.util.Locale
import javax.inject.Inject
import extensions.displayName
import extensions.displayText
import extensions.setTextColorRes
import extensions.gone
import extensions.visible
import extensions.visibleIf

@AndroidEntryPoint
class TimeLineFragment : Hilt_TimeLineFragment<FragmentTimeLineBinding, TimelineViewModel>() {
    /**
     * Captured once when the fragment object is created; bindDate compares month-grid cells
     * against it, while the week strip calls LocalDate.now() on every bind.
     */
    private val today = LocalDate.now()
    /**
     * Two-digit day of month for the week strip, so the 5th shows as "05", whereas the month grid
     * prints dayOfMonth unpadded as "5".
     */
    private val dateFormatter = DateTimeFormatter.ofPattern("dd")

    private lateinit var monthCalendarView: CalendarView
    /**
     * Filled in initializeViews and reused by onAllTaskChanged; its first entry sets the month
     * grid's first column and its order labels the legend row.
     */
    private lateinit var daysOfWeek: List<DayOfWeek>

    /**
     * Created in initializeViews; registerListeners and every list refresh use it, so they must
     * run after initializeViews or the lateinit access throws.
     */
    lateinit var adapter: TaskAdapter

    @Inject
    lateinit var localStorage: LocalStorage

    /**
     * Sets up the parts that don't depend on task data: theme background, empty-state image, task
     * list adapter and weekday legend; the calendars themselves are built later, in
     * onAllTaskChanged.
     */
    override fun initializeViews() {
        // With a background-image theme active, applies the image of the backgroundThemes entry
        // whose id matches the stored id; if no entry matches, the layout background is left as it
        // is.
        if (localStorage.isUsingBGTheme()) {
            val currentIdThemeBG = localStorage.getCurrentThemeBackgroundId()
            val backgroundTheme =
                App.getInstance().backgroundThemes.find { it.id == currentIdThemeBG }
            backgroundTheme?.let { theme ->
                dataBinding.lytBackground.setBackgroundResource(theme.imageBackground)
            }
        }
        setImageEmpty()
        adapter = TaskAdapter(requireContext())
        dataBinding.lstTask.adapter = adapter
        dataBinding.lstTask.hasFixedSize()

        monthCalendarView = dataBinding.exOneCalendar
        daysOfWeek = daysOfWeek()
        // Labels the legend's children in order from daysOfWeek; every child must be a TextView
        // and there must be no more children than daysOfWeek has entries, or the cast or the index
        // throws.
        dataBinding.legendLayout.root.children.map { it as TextView }.forEachIndexed { index, tv ->
            tv.text = daysOfWeek[index].displayText()
            tv.setTextColorRes(R.color.color_text_primary)
        }
    }

    /**
     * Returns a color resource id: from the matching backgroundThemes entry when a
     * background-image theme is active, otherwise from the matching colorThemes entry, and
     * color_current_time_header when no entry has the stored id. Callers hand it to
     * setTextColorRes or ContextCompat.getColor, so each theme's colorPrimary must be a resource
     * id, not an ARGB value.
     */
    private fun getColorPrimary(): Int {
        if (localStorage.isUsingBGTheme()) {
            val currentIdThemeBG = localStorage.getCurrentThemeBackgroundId()
            val backgroundTheme =
                App.getInstance().backgroundThemes.find { it.id == currentIdThemeBG }
            return backgroundTheme?.colorPrimary ?: R.color.color_current_time_header
        } else {
            val currentIdTheme = localStorage.getCurrentThemeId()
            val backgroundTheme = App.getInstance().colorThemes.find { it.id == currentIdTheme }
            return backgroundTheme?.colorPrimary ?: R.color.color_current_time_header
        }
    }

    /**
     * Builds the month grid: bindDate styles each cell, scrolling refreshes the year and month
     * header, and weeks start on daysOfWeek.first() so columns line up with the legend. It ends by
     * jumping to currentMonth, so every call returns the grid to that month.
     */
    private fun setupMonthCalendar(
        startMonth: YearMonth, endMonth: YearMonth,
        currentMonth: YearMonth, daysOfWeek: List<DayOfWeek>
    ) {
        monthCalendarView.dayBinder = object : DayBinder<MonthDayViewHolder> {
            override fun create(view: View) = MonthDayViewHolder(this@TimeLineFragment, view)
            override fun bind(container: MonthDayViewHolder, data: CalendarDay) {
                // Days whose cellType isn't MonthDate are filler days from adjacent months, drawn in
                // gray.
                val day = data
                // Stored so the holder's click listener reports the date this cell shows now, not
                // one it was bound to earlier.
                container.day = day
                bindDate(day.date, container.dayText, day.cellType == CalendarCellType.MonthDate)
            }
        }

        monthCalendarView.monthScrollListener = { updateTitle() }

        monthCalendarView.setup(startMonth, endMonth, daysOfWeek.first())
        monthCalendarView.scrollToMonth(currentMonth)
    }

    /**
     * Styles one month-grid cell. Precedence is selected date, then today, then any other day;
     * every branch sets text color, typeface and background, so a cell reused for another date
     * keeps no leftover style. A date with tasks gets bg_rounded_today unless it is selected,
     * which always shows bg_rounded_week. Out-of-month cells differ only in gray text for ordinary
     * days. Example: a filler day from the next month that has a task and is neither selected nor
     * today gets gray regular text on bg_rounded_today.
     */
    private fun bindDate(date: LocalDate, textView: TextView, isSelectable: Boolean) {
        textView.text = date.dayOfMonth.toString()
        if (isSelectable) {
            when {
                viewModel.selectedDate != null && viewModel.selectedDate == date -> {
                    textView.setTextColorRes(R.color.color_text_reverse)
                    textView.typeface = Typeface.DEFAULT
                    textView.setBackgroundResource(R.drawable.bg_rounded_week)
                }
                // Today keeps the theme color and bold face even with no tasks; only its
                // background depends on checkHasTask.
                date == today -> {
                    textView.setTextColorRes(getColorPrimary())
                    textView.typeface = Typeface.DEFAULT_BOLD
                    if (checkHasTask(date)) {
                        textView.setBackgroundResource(R.drawable.bg_rounded_today)
                    } else {
                        textView.background = null
                    }
                }
                else -> {
                    textView.setTextColorRes(R.color.color_text_primary)
                    textView.typeface = Typeface.DEFAULT
                    if (checkHasTask(date)) {
                        textView.setBackgroundResource(R.drawable.bg_rounded_today)
                    } else {
                        textView.background = null
                    }
                }
            }
        } else {
            when {
                viewModel.selectedDate != null && viewModel.selectedDate == date -> {
                    textView.setTextColorRes(R.color.color_text_reverse)
                    textView.typeface = Typeface.DEFAULT
                    // Same look as the in-month selected branch; loading the drawable through
                    // ContextCompat gives the same background as setBackgroundResource.
                    textView.background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.bg_rounded_week)
                }
                date == today -> {
                    textView.setTextColorRes(getColorPrimary())
                    textView.typeface = Typeface.DEFAULT_BOLD
                    if (checkHasTask(date)) {
                        textView.setBackgroundResource(R.drawable.bg_rounded_today)
                    } else {
                        textView.background = null
                    }
                }
                else -> {
                    textView.setTextColorRes(R.color.color_text_gray)
                    textView.typeface = Typeface.DEFAULT
                    if (checkHasTask(date)) {
                        textView.setBackgroundResource(R.drawable.bg_rounded_today)
                    } else {
                        textView.background = null
                    }
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateTitle() {
        val month = monthCalendarView.findFirstVisibleMonth()?.yearMonth ?: return
        dataBinding.exOneYearText.text = month.year.toString()
        dataBinding.exOneMonthText.text = (month.month.displayName(
            false
        ))
    }

    @SuppressLint("SetTextI18n")
    private fun updateTitleSevenCalendar(week: Week) {
        val firstDayOfWeek = week.days.first().date
        val lastDayOfWeek = week.days.last().date
        // The value of the if expression becomes the month text, while each branch sets the year
        // text as a side effect.
        dataBinding.exOneMonthText.text = if (firstDayOfWeek.month == lastDayOfWeek.month) {
            dataBinding.exOneYearText.text = lastDayOfWeek.year.toString()
            (lastDayOfWeek.month.displayName(
                false
            ))
        } else {
            if (firstDayOfWeek.year == lastDayOfWeek.year) {
                dataBinding.exOneYearText.text = ""
                "${firstDayOfWeek.month.displayName(false)} - ${
                    lastDayOfWeek.month.displayName(
                        false
                    )
                }"
            } else {
                dataBinding.exOneYearText.text = ""
                "${firstDayOfWeek.month.displayName(true)} ${firstDayOfWeek.year} - ${
                    lastDayOfWeek.month.displayName(
                        true
                    )
                } ${lastDayOfWeek.year}"
            }
        }
    }

    /**
     * Asked on every cell bind in both calendars, so its answer decides the task highlight
     * whenever a cell is redrawn.
     */
    private fun checkHasTask(date: LocalDate): Boolean {
        return viewModel.checkHasTask(date)
    }

    /**
     * Shows whichever calendar viewModel.isCalendarView selects and hides the other, swapping the
     * container background, the toggle icon and the source of the header title. The week branch
     * retitles only when a week is visible; otherwise the header keeps its previous text.
     */
    private fun bindViewTypeCalendar() {
        if (viewModel.isCalendarView) {
            dataBinding.lytCalendar.setBackgroundColor(
                ContextCompat.getColor(requireContext(), R.color.color_background)
            )
            updateTitle()
            dataBinding.btnSwitchCalendar.setImageResource(R.drawable.ic_expand_calendar)
            val firstVisibleSevenDateWeek = dataBinding.exSevenCalendar.findFirstVisibleWeek()
            dataBinding.calendarView.visible()
            dataBinding.exSevenCalendar.gone()
        } else {
            dataBinding.lytCalendar.setBackgroundColor(
                ContextCompat.getColor(requireContext(), R.color.color_background_fragment)
            )
            dataBinding.btnSwitchCalendar.setImageResource(R.drawable.ic_collapse_calendar)
            val firstVisibleMonth = dataBinding.exOneCalendar.findFirstVisibleMonth()
            val firstVisibleSevenDateWeek = dataBinding.exSevenCalendar.findFirstVisibleWeek()
            if (firstVisibleSevenDateWeek != null) {
                updateTitleSevenCalendar(firstVisibleSevenDateWeek)
            }
            dataBinding.exSevenCalendar.visible()
            dataBinding.calendarView.gone()
        }
    }

    /**
     * Builds the week strip over the same span as the month grid, from the first day of startMonth
     * to the last day of endMonth. Weeks start on the default locale's first day, which can differ
     * from daysOfWeek.first() used by the month grid. Each scroll retitles the header from the
     * week now shown, and setup ends by scrolling to today.
     */
    private fun setupSevenCalendar(startMonth: YearMonth, endMonth: YearMonth) {
        dataBinding.exSevenCalendar.dayBinder =
            object : WeekDayBinder<WeekDayViewHolder> {
                override fun create(view: View) = WeekDayViewHolder(this@TimeLineFragment, view)

                override fun bind(container: WeekDayViewHolder, data: WeekDay) {
                    val day = data
                    // Remembered so a tap on the holder reports this cell's date.
                    container.day = day
                    container.binding.exSevenDateText.text = dateFormatter.format(day.date)
                    container.binding.exSevenDayText.text = day.date.dayOfWeek.displayText()
                    // Text color precedence: selected, then today in the theme color, then primary
                    // text. Bold depends only on being today, so a selected today is bold in the
                    // reverse color.
                    val color: Int = when {
                        day.date == viewModel.selectedDate -> R.color.color_text_reverse
                        day.date == LocalDate.now() -> getColorPrimary()
                        else -> R.color.color_text_primary
                    }
                    if (day.date == LocalDate.now()) {
                        container.binding.exSevenDateText.typeface = Typeface.DEFAULT_BOLD
                    } else {
                        container.binding.exSevenDateText.typeface = Typeface.DEFAULT
                    }
                    container.binding.exSevenDateText.setTextColor(
                        ContextCompat.getColor(
                            container.view.context,
                            color
                        )
                    )
                    // Days with tasks are highlighted
                    when {
                        // Selection wins over the task highlight. The two task branches together
                        // give bg_rounded_today to any unselected date with tasks, today or not,
                        // and every other cell has its background cleared for reuse.
                        day.date == viewModel.selectedDate -> {
                            container.binding.itemDate.setBackgroundResource(R.drawable.bg_rounded_week)
                        }
                        day.date == LocalDate.now() && checkHasTask(day.date) -> {
                            container.binding.itemDate.setBackgroundResource(R.drawable.bg_rounded_today)
                        }
                        day.date != LocalDate.now() && checkHasTask(day.date) -> {
                            container.binding.itemDate.setBackgroundResource(R.drawable.bg_rounded_today)
                        }
                        else -> {
                            container.binding.itemDate.background = null
                        }
                    }
                }
            }
        dataBinding.exSevenCalendar.weekScrollListener = { c->
            updateTitleSevenCalendar(c)
        }
        dataBinding.exSevenCalendar.setup(
            startMonth.atStartOfMonth(),
            endMonth.atEndOfMonth(), WeekFields.of(Locale.getDefault()).firstDayOfWeek
        )
        dataBinding.exSevenCalendar.scrollToDate(LocalDate.now())
    }

    /**
     * Called by WeekDayViewHolder on a tap: records the selection, asks the week strip to redraw
     * so the old and new selections restyle, and reloads the list. The month grid is not notified
     * here; its cells pick up the new selection only when next bound.
     */
    fun sevenCalendarClicked(day: LocalDate) {
        viewModel.selectedDate = day
        dataBinding.exSevenCalendar.notifyCalendarChanged()
        handleGetTaskByDateSelected()
    }

    /**
     * Called by MonthDayViewHolder on a tap. A date can also appear as a filler cell on a
     * neighbouring month's page, so besides the clicked day's month it notifies the months that
     * next, afterNext, previous and beforePrevious give before reloading the list.
     */
    fun dateClicked(day: LocalDate) {
        viewModel.selectedDate = day
        monthCalendarView.notifyMonthChanged(day.yearMonth)
        monthCalendarView.notifyMonthChanged(day.yearMonth.next)
        monthCalendarView.notifyMonthChanged(day.yearMonth.afterNext)
        monthCalendarView.notifyMonthChanged(day.yearMonth.previous)
        monthCalendarView.notifyMonthChanged(day.yearMonth.beforePrevious)
        handleGetTaskByDateSelected()
    }

    /**
     * getTaskByDate runs first and the list then takes whatever viewModel.data holds; the
     * empty-state layout is shown exactly when the adapter ends up with no items.
     */
    private fun handleGetTaskByDateSelected() {
        viewModel.getTaskByDate()
        adapter.submitList(viewModel.data, true, false)
        dataBinding.lytEmpty.visibleIf(adapter.data.isEmpty())
    }

    /**
     * Opens the add-task sheet with no task passed in; the add button, hidden by onAddTaskClicked,
     * comes back only when the sheet is dismissed.
     */
    private fun addTaskBottomSheet() {
        val addTaskBottomSheetDialog =
            AddTaskBottomSheetDialog(null)
        addTaskBottomSheetDialog.show(childFragmentManager, "AddTaskBottomSheetDialog")
        addTaskBottomSheetDialog.onDismissDialogListener {
            dataBinding.btnAddTask.visible()
        }
    }

    override fun getContentViewId(): Int {
        return R.layout.fragment_time_line
    }

    /**
     * Observes against the fragment itself as lifecycle owner, so onAllTaskChanged runs for each
     * emission while the fragment is at least started.
     */
    override fun initializeData() {
        viewModel.allTaskLiveData.observe(this) { onAllTaskChanged(it) }
        dataBinding.lstTask.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Collapse to the week view once the list reaches its end
                if (!recyclerView.canScrollVertically(1)) {
                    // Reaching the end only collapses; expanding the grid again is left to the
                    // toggle button.
                    if (viewModel.isCalendarView) {
                        viewModel.isCalendarView = false
                        bindViewTypeCalendar()
                    }
                }
            }
        })
    }

    /**
     * Handles each emission of the full task list: copies it into viewModel.allTask in place,
     * rebuilds both calendars, restores the visible calendar and title, then reloads the selected
     * date's tasks as handleGetTaskByDateSelected does. Setup scrolls both calendars back to
     * today's month and date, so any change to the tasks also resets the calendar position.
     */
    fun onAllTaskChanged(list: List<TaskEntity>) {
        viewModel.allTask.clear()
        viewModel.allTask.addAll(list)

        val currentMonth = YearMonth.now()
        // 120 months each way gives 241 months, from ten years before to ten years after the
        // current month.
        val startMonth = currentMonth.minusMonths(120)
        val endMonth = currentMonth.plusMonths(120)
        // daysOfWeek must already have been set by initializeViews, or this lateinit read throws.
        setupMonthCalendar(startMonth, endMonth, currentMonth, daysOfWeek)
        setupSevenCalendar(startMonth, endMonth)
        bindViewTypeCalendar()
        viewModel.getTaskByDate()
        adapter.submitList(viewModel.data, true, false)
        dataBinding.lytEmpty.visibleIf(adapter.data.isEmpty())
    }

    /**
     * Cancels an alarm for this task. AlarmManager matches the PendingIntent by its AlarmReceiver
     * target and request code task.taskId, not by the extra, so only an alarm scheduled with that
     * component and request code is cancelled. The fragment must be attached: with no activity the
     * cast to AlarmManager throws, and requireContext throws too.
     */
    fun removeAlarm(task: TaskEntity) {
        val alarmManager = activity?.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intent = Intent(requireContext(), AlarmReceiver::class.java)
        intent.putExtra("task_info", task)
        val pending = PendingIntent.getBroadcast(
            requireContext(),
            task.taskId,
            intent,
            PendingIntent.FLAG_IMMUTABLE
        )
        alarmManager.cancel(pending)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Switches between month grid and week strip. The unused View parameter lets this and the
     * other on...Clicked handlers be passed to setOnClickListener by reference in
     * registerListeners.
     */
    fun onToggleCalendarClicked(view: View) {
        viewModel.isCalendarView = !viewModel.isCalendarView
        bindViewTypeCalendar()
    }

    /**
     * In month mode smoothly scrolls to the month after the first visible one; in week mode it
     * moves one week forward by jumping to the week containing the day after the visible week's
     * last day. Does nothing when no month or week is visible.
     */
    fun onNextMonthClicked(view: View) {
        if (viewModel.isCalendarView) {
            val firstVisibleMonth = dataBinding.exOneCalendar.findFirstVisibleMonth()
            firstVisibleMonth?.let {
                dataBinding.exOneCalendar.smoothScrollToMonth(it.yearMonth.next)
            }
        } else {
            val firstVisibleSevenDateWeek = dataBinding.exSevenCalendar.findFirstVisibleWeek()
            if (firstVisibleSevenDateWeek != null) {
                dataBinding.exSevenCalendar.scrollToWeek(
                    firstVisibleSevenDateWeek.days.last().date.plusDays(
                        1
                    )
                )
            }
        }
    }

    /**
     * Mirror of onNextMonthClicked: the month before, or the week containing the day before the
     * visible week's first day.
     */
    fun onPreviousMonthClicked(view: View) {
        if (viewModel.isCalendarView) {
            val firstVisibleMonth = dataBinding.exOneCalendar.findFirstVisibleMonth()
            firstVisibleMonth?.let {
                dataBinding.exOneCalendar.smoothScrollToMonth(it.yearMonth.previous)
            }
        } else {
            val firstVisibleSevenDateWeek = dataBinding.exSevenCalendar.findFirstVisibleWeek()
            if (firstVisibleSevenDateWeek != null) {
                dataBinding.exSevenCalendar.scrollToWeek(
                    firstVisibleSevenDateWeek.days.first().date.minusDays(
                        1
                    )
                )
            }
        }
    }

    fun onAddTaskClicked(view: View) {
        addTaskBottomSheet()
        dataBinding.btnAddTask.gone()
    }

    override fun registerListeners() {
        dataBinding.btnSwitchCalendar.setOnClickListener(::onToggleCalendarClicked)
        dataBinding.exFiveNextMonthImage.setOnClickListener(::onNextMonthClicked)
        dataBinding.exFivePreviousMonthImage.setOnClickListener(::onPreviousMonthClicked)
        dataBinding.btnAddTask.setOnClickListener(::onAddTaskClicked)
        // Completion refreshes the list without re-querying. Undo puts the row back; when the undo
        // window passes, TimelineDoneCallback saves the task as done.
        adapter.clickCompleteListener {
            val item = adapter.getItem(it)
            viewModel.completeTask(item)
            adapter.submitList(viewModel.data, true, false)
            val dialog = CompleteTaskDialog()
            dialog.show(childFragmentManager, "CompleteTaskDialog")
            dialog.onUndoListener(TimelineDoneCallback(this))
        }
        adapter.setOnItemClickListener {
            val item = adapter.getItem(it)
            // Taps on done tasks are ignored; an open task goes to the add-task screen as Gson
            // JSON under the TASK_DATA key, so that screen must read the same key and parse the
            // same TaskEntity shape.
            if (!item.isDone){
                val bundle = Bundle()
                val gson = Gson()
                val taskData = gson.toJson(item)
                bundle.putString("TASK_DATA", taskData)
                findNavController().navigate(R.id.add_task_fragment, bundle)
            }
        }
    }

    /**
     * Picks the empty-state image by color theme id 1 to 6; any other id leaves whatever image the
     * layout already has. It reads getCurrentThemeId even when a background-image theme is active.
     */
    private fun setImageEmpty(){
        val theme = localStorage.getCurrentThemeId()
        when (theme) {
            1 -> dataBinding.imgEmptyTask.setImageResource(R.drawable.img_empty_theme_1)
            2 -> dataBinding.imgEmptyTask.setImageResource(R.drawable.img_empty_theme_2)
            3 -> dataBinding.imgEmptyTask.setImageResource(R.drawable.img_empty_theme_3)
            4 -> dataBinding.imgEmptyTask.setImageResource(R.drawable.img_empty_theme_4)
            5 -> dataBinding.imgEmptyTask.setImageResource(R.drawable.img_empty_theme_5)
            6 -> dataBinding.imgEmptyTask.setImageResource(R.drawable.img_empty_theme_6)
            else -> {}
        }
    }

}
