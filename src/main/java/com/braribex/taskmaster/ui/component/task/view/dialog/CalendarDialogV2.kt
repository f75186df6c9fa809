/*
 * Shows a full-screen dialog for picking a task's due date, time of day, repeat rule and reminder,
 * and passes the result to a save callback. init seeds the shared state (selectedDate,
 * timeSelected, pickedHour, pickedMinute) from the constructor's time, loads the task's repeat in
 * the background and sets up a month calendar. Calendar cells and the quick-date buttons all go
 * through dateClicked, which updates selectedDate, redraws the affected months and restyles the
 * buttons. The time picker writes only pickedHour and pickedMinute, and the remind dialogs write
 * the reminder fields that bindViewTimeRemind turns into an absolute instant. onSaveClick joins
 * the date with the picked time, recomputes the reminder and calls the callback, which must be
 * registered through onSaveTaskListener beforehand.
 */
package com.braribex.taskmaster.ui.component.task.view.dialog

import android.annotation.SuppressLint
import android.app.AlarmManager
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.children
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import com.braribex.taskmaster.App
import com.braribex.taskmaster.R
import com.braribex.taskmaster.data.AppDatabase
import com.braribex.taskmaster.data.entity.RepeatEntity
import com.braribex.taskmaster.data.entity.TaskEntity
import com.braribex.taskmaster.data.model.RemindType
import com.braribex.taskmaster.data.model.TypeRemind
import com.braribex.taskmaster.databinding.DialogCalendarV2Binding
import com.braribex.taskmaster.databinding.Example1CalendarDayBinding
import com.braribex.taskmaster.widget.calendar.view.CalendarView
import com.braribex.taskmaster.widget.calendar.core.CalendarUtils as MonthUtils
import com.braribex.taskmaster.widget.calendar.core.CalendarCellType
import com.braribex.taskmaster.widget.calendar.core.CalendarDay
import com.braribex.taskmaster.widget.calendar.view.DayBinder
import com.braribex.taskmaster.widget.calendar.view.ViewContainer as DayViewContainer
import dagger.hilt.android.AndroidEntryPoint
import extensions.getDayOfWeekName
import extensions.getMonthName
import extensions.setTextColorRes
import extensions.toEpochMillis
import extensions.disable
import extensions.enable
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.YearMonth
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import listeners.CalendarDayClickListener

/**
 * Built with the task being edited and its current due date-time, where a null time means the task
 * has no date.
 */
@AndroidEntryPoint
class CalendarDialogV2(
    var task: TaskEntity, val time: LocalDateTime?
) : Hilt_CalendarDialogV2<DialogCalendarV2Binding>() {

    /**
     * Used to look up repeat rows by id in init and to list all of them in bindViewRepeat.
     */
    @Inject
    lateinit var appDatabase: AppDatabase

    /**
     * Receives the due date-time (null for no date), the reminder instant in epoch millis or null,
     * and the repeat or null. While this is unset, Save does nothing at all, not even dismiss the
     * dialog.
     */
    private var saveTaskCallback: ((LocalDateTime?, Long?, RepeatEntity?) -> Unit)? = null

    /**
     * A null value means "no date". It drives the calendar highlight, the quick-button styling and
     * whether the time buttons are enabled.
     */
    private var selectedDate: LocalDate? = null
    /**
     * Captured once when the dialog is constructed, so every comparison against today uses that
     * day even if the dialog stays open past midnight.
     */
    private val today = LocalDate.now()
    /**
     * Date plus time of day. bindViewTimeRemind and onSaveClick rebuild it from selectedDate,
     * pickedHour and pickedMinute. It stays null whenever there is no date.
     */
    private var timeSelected: LocalDateTime? = null

    /**
     * Unit of the reminder offset. While it is null, Save keeps the reminder instant it already
     * has instead of recomputing it.
     */
    var typeRemind: TypeRemind? = null
    /**
     * Count of typeRemind units to subtract from the due time.
     */
    var timeRemind: Int = 0
    /**
     * Absolute reminder instant in epoch millis. It starts from the task's stored value in init.
     */
    var resultTimeRemind: Long? = null
    /**
     * Handed to RemindDialog each time that dialog opens.
     */
    var remindType: RemindType = RemindType.NONE
    var repeatEntity: RepeatEntity? = null

    /**
     * Assigned in init before setupMonthCalendar runs. Every click handler that redraws or scrolls
     * the calendar depends on init having run first.
     */
    private lateinit var monthCalendarView: CalendarView


    /**
     * Looks up the current repeatEntity by id in a merged list and shows its label. A row with
     * canDelete set shows the count before the name, so numberRepeat 3 with name X gives "3 X".
     * Other rows show only the name.
     */
    internal fun bindViewRepeat() {
        if (repeatEntity != null) {
            val repeats = arrayListOf<RepeatEntity>()
            // runBlocking makes the calling thread wait until selectAll returns. Callers run this
            // on the main thread.
            val listDb = runBlocking { appDatabase.repeatDao().selectAll() }
            // Entries from the App list go in before the database rows, so if an id appears in
            // both, firstOrNull returns the App entry.
            repeats.addAll(App.getInstance().repeats)
            repeats.addAll(listDb)
            val repeat = repeats.firstOrNull { it.id == repeatEntity!!.id }
            // When no entry has the id, the previous label is left as it is.
            repeat ?: return
            dataBinding.txtRepeatStatus.text =
                if (repeat.canDelete) "${repeat.numberRepeat} ${repeat.name}" else repeat.name
        } else {
            dataBinding.txtRepeatStatus.text = ""
        }
    }

    /**
     * Time of day used for the due time, defaulting to 8:00. It is kept even while no date is
     * selected, and is applied once a date exists.
     */
    private var pickedHour = 8
    private var pickedMinute = 0

    override fun getLayoutId() = R.layout.dialog_calendar_v2

    /**
     * The dialog is stretched to MATCH_PARENT in both dimensions.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return dialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The fields are seeded from time first because bindViewButtonSelected, bindTimeSelected and
     * configViewButtonAddTime all read them. Click listeners are attached last, after the calendar
     * exists.
     */
    override fun init(view: View) {
        selectedDate = time?.toLocalDate()
        timeSelected = time
        // The hour comes from time and the minute from timeSelected. Both hold the same value at
        // this point, and both fall back to 8:00 when there is no time.
        pickedHour = time?.hour ?: 8
        pickedMinute = timeSelected?.minute ?: 0

        // The repeat is loaded on the IO dispatcher, trying the database first and then the App
        // list. The label is only bound on the main thread once loading finishes, so it appears
        // after the dialog is already visible.
        if (task.repeatId != null) {
            CoroutineScope(Dispatchers.IO).launch {
                // Awaiting async right away inside launch runs the query in sequence, the same as
                // a direct call.
                repeatEntity = async { appDatabase.repeatDao().getRepeatById(task.repeatId!!) }.await()
                if (repeatEntity == null) {
                    repeatEntity =
                        App.getInstance().repeats.firstOrNull { it.id == task.repeatId!! }
                }
                withContext(Dispatchers.Main) {
                    bindViewRepeat()
                }
            }
        }

        // The literal "3" is the format argument of the day_later string.
        dataBinding.btn3DaysLater.text = getString(R.string.day_later, "3")

        monthCalendarView = dataBinding.exOneCalendar // Bind the calendar view
        // This one ordering feeds both the legend and the calendar's first column, so the two stay
        // aligned.
        val daysOfWeek = MonthUtils.daysOfWeek()
        // Set the legend titles based on the days of the week.
        dataBinding.legendLayout.root.children.map { it as TextView }
            .forEachIndexed { index, textView ->
                textView.text = getDayOfWeekName(daysOfWeek[index])
                textView.setTextColorRes(R.color.black)
            }
        val currentMonth = YearMonth.now()
        // Together with the line below, this gives a scrollable range of 241 months: 120 before
        // the current month, the current one and 120 after.
        val firstMonth = currentMonth.minusMonths(120) // Adjust as needed
        val lastMonth = currentMonth.plusMonths(120) // Adjust as needed
        setupMonthCalendar(firstMonth, lastMonth, currentMonth, daysOfWeek)

        bindViewButtonSelected()
        bindTimeSelected()

        configViewButtonAddTime()

        // Starting from the stored reminder means a Save that never touches the reminder returns
        // it unchanged, because typeRemind is still null.
        resultTimeRemind = task.timeRemind
        // The label is computed from the stored task time and stored reminder, both treated as
        // millisecond values by the two-argument handleCalculateTime.
        if (task.timeRemind != null && task.time != null) {
            val status = handleCalculateTime(task.time!!, task.timeRemind!!)
            dataBinding.txtRemindStatus.text = status
        }

        dataBinding.exFiveNextMonthImage.setOnClickListener { onNextMonthClick(it) }
        dataBinding.exFivePreviousMonthImage.setOnClickListener { onPreviousMonthClick(it) }
        dataBinding.btnNoDate.setOnClickListener { onNoDateClick(it) }
        dataBinding.btnToDay.setOnClickListener { onTodayClick(it) }
        dataBinding.btnTomorrow.setOnClickListener { onTomorrowClick(it) }
        dataBinding.btn3DaysLater.setOnClickListener { onThreeDaysLaterClick(it) }
        dataBinding.btnNextWeek.setOnClickListener { onNextWeekClick(it) }
        dataBinding.btnNone.setOnClickListener { onResetTimeClick(it) }
        dataBinding.btnAddTime.setOnClickListener { onAddTimeClick(it) }
        dataBinding.btnRepeat.setOnClickListener { onAddRepeatClick(it) }
        dataBinding.btnRemind.setOnClickListener { onAddRemindClick(it) }
        dataBinding.btnCancel.setOnClickListener { onCancelClick(it) }
        dataBinding.btnSave.setOnClickListener { onSaveClick(it) }
    }

    /**
     * Colours one day cell. The selected-date style wins over the today style. Past dates and
     * cells outside the month's own dates are grey, but a selected one still gets the
     * white-on-bg_selected style, for example a preselected date that is now in the past.
     */
    private fun bindDate(date: LocalDate, textView: TextView, isSelectable: Boolean) {
        textView.text = date.dayOfMonth.toString()
        if (isSelectable) {
            when {
                selectedDate == date -> {
                    textView.setTextColorRes(R.color.white)
                    textView.background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.bg_selected)
                }

                date == today -> {
                    textView.setTextColorRes(R.color.black)
                    textView.background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.bg_today)
                }

                else -> {
                    textView.setTextColorRes(R.color.black)
                    textView.background = null
                }
            }
        } else {
            textView.setTextColorRes(R.color.light_gray)
            textView.background = null
            if (selectedDate == date) {
                textView.setTextColorRes(R.color.white)
                textView.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.bg_selected)
            }
        }
    }

    /**
     * The button shows the 12-hour time only when timeSelected exists; otherwise it shows the
     * add_time string.
     */
    private fun bindTimeSelected() {
        if (timeSelected == null) {
            dataBinding.btnAddTime.text = getString(R.string.add_time)
        } else {
            dataBinding.btnAddTime.text = getTimeFormat(timeSelected!!.hour, timeSelected!!.minute)
        }
    }

    /**
     * Only applies a highlight and never clears one, so callers that change the date call
     * resetAllButton first. A date other than no date, today, +1, +3 or +7 days highlights no
     * button.
     */
    private fun bindViewButtonSelected() {
        when (selectedDate) {
            null -> {
                dataBinding.btnNoDate.setBackgroundResource(R.drawable.bg_button_selected)
                dataBinding.btnNoDate.setTextColorRes(R.color.white)
            }

            today -> {
                dataBinding.btnToDay.setBackgroundResource(R.drawable.bg_button_selected)
                dataBinding.btnToDay.setTextColorRes(R.color.white)
            }

            today.plusDays(1) -> {
                dataBinding.btnTomorrow.setBackgroundResource(R.drawable.bg_button_selected)
                dataBinding.btnTomorrow.setTextColorRes(R.color.white)
            }

            today.plusDays(3) -> {
                dataBinding.btn3DaysLater.setBackgroundResource(R.drawable.bg_button_selected)
                dataBinding.btn3DaysLater.setTextColorRes(R.color.white)
            }

            today.plusDays(7) -> {
                dataBinding.btnNextWeek.setBackgroundResource(R.drawable.bg_button_selected)
                dataBinding.btnNextWeek.setTextColorRes(R.color.white)
            }
        }
    }

    /**
     * A reminder needs both a unit and a selected time, the date and time picked in this dialog.
     * Otherwise the computed reminder and its label are cleared.
     */
    internal fun bindViewTimeRemind() {
        // Example: selected date the 10th, picked time 8:00, and 2 HOURS gives a reminder at 6:00
        // on the 10th and the label "2 hours before".
        timeSelected = selectedDate?.let { LocalDateTime.of(it, LocalTime.of(pickedHour, pickedMinute)) }
        if (typeRemind != null && timeSelected != null) {
            calculateTimeRemind()
            val status =
                handleCalculateTime()
            dataBinding.txtRemindStatus.text = status
            // On API 31+ without exact-alarm access, a prompt is shown that opens the system
            // setting for this package.
            if (!hasAlarmPermissions()) {
                RequestNotifyPermissionDialog(false).run {
                    show(
                        this@CalendarDialogV2.childFragmentManager,
                        RequestNotifyPermissionDialog::class.java.simpleName
                    )
                    onClickRequestPermissionListener {
                        val intent = Intent(
                            Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM,
                            Uri.parse("package:${this@CalendarDialogV2.requireContext().packageName}")
                        )
                        this@CalendarDialogV2.startActivity(intent)
                    }
                }
            }
        } else {
            resultTimeRemind = null
            dataBinding.txtRemindStatus.text = ""
        }
    }

    /**
     * Subtracts timeRemind units of typeRemind from timeSelected, which callers guarantee is
     * non-null. The else branch covers YEARS and any other value, including null. MONTHS uses
     * java.time, which clamps the day: the 31st of a month minus one month lands on the last day
     * of the shorter month. Example: 10:00 with 30 MINS gives 9:30.
     */
    private fun calculateTimeRemind() {
        val time = when (typeRemind) {
            TypeRemind.SECONDS -> {
                timeSelected!!.minusSeconds(timeRemind.toLong())
            }

            TypeRemind.MINS -> {
                timeSelected!!.minusMinutes(timeRemind.toLong())
            }

            TypeRemind.HOURS -> {
                timeSelected!!.minusHours(timeRemind.toLong())
            }

            TypeRemind.DAYS -> {
                timeSelected!!.minusDays(timeRemind.toLong())
            }

            TypeRemind.WEEKS -> {
                timeSelected!!.minusWeeks(timeRemind.toLong())
            }

            TypeRemind.MONTHS -> {
                timeSelected!!.minusMonths(timeRemind.toLong())
            }

            else -> {
                timeSelected!!.minusYears(timeRemind.toLong())
            }
        }

        // Stored as epoch millis so that handleCalculateTime and the save callback can work with
        // it directly.
        resultTimeRemind = time.toEpochMillis()
    }

    /**
     * Opens the picker on the currently picked hour and minute and shows a 12-hour clock. The
     * chosen values reach this dialog only through the confirm listener.
     */
    private fun handleAddTime() {
        val picker =
            MaterialTimePicker.Builder() // hour in 24-hour format
                .setHour(pickedHour) // minute
                .setMinute(pickedMinute) // time format (AM/PM)
                .setTimeFormat(TimeFormat.CLOCK_12H)
                .setTitleText("SELECT YOUR TIMING").build()
                .also { dialog ->
                    dialog.show(
                        childFragmentManager, dialog::class.java.simpleName
                    )
                }
        // Registered after show. Only the confirm button updates the picked time; cancelling
        // leaves it as it was.
        picker.addOnPositiveButtonClickListener { onTimePickerConfirmClick(picker, it) }
    }

    /**
     * The time buttons only make sense once there is a date, so without one they are dimmed to
     * half alpha and disabled.
     */
    private fun configViewButtonAddTime() {
        if (selectedDate == null) {
            dataBinding.btnAddTime.alpha = 0.5F
            dataBinding.btnAddTime.disable()
            dataBinding.btnNone.alpha = 0.5F
            dataBinding.btnNone.disable()
        } else {
            dataBinding.btnAddTime.alpha = 1F
            dataBinding.btnAddTime.enable()
            dataBinding.btnNone.alpha = 1F
            dataBinding.btnNone.enable()
        }
    }

    /**
     * Opens RepeatDialog with the task's stored repeatId, not the current repeatEntity. An
     * existing pick and a newly created repeat from SetRepeatDialog both store repeatEntity and
     * refresh the label.
     */
    private fun handleAddRepeat() {
        val dialog = RepeatDialog(task.repeatId)
        dialog.run {
            show(this@CalendarDialogV2.childFragmentManager, RepeatDialog::class.java.simpleName)
            onSelectRepeatListener {
                repeatEntity = it
                bindViewRepeat()
            }
            onAddNewRepeatListener {
                val repeatDialog = SetRepeatDialog()
                repeatDialog.run {
                    show(this@CalendarDialogV2.childFragmentManager, SetRepeatDialog::class.java.simpleName)
                    onSelectTimeRepeatListener(object : RepeatDialog.OnSelectRepeatCallback {
                        override fun onSelectRepeatListener(repeatEntity: RepeatEntity) {
                            this@CalendarDialogV2.repeatEntity = repeatEntity
                            bindViewRepeat()
                        }
                    })
                }

            }
        }
    }

    /**
     * Both paths, an existing reminder option or a new one from SetRemindDialog, store the count,
     * unit and type and then call bindViewTimeRemind to compute the instant and label.
     */
    private fun handleAddRemind() {
        val dialog = RemindDialog(remindType)
        dialog.run {
            show(this@CalendarDialogV2.childFragmentManager, RemindDialog::class.java.simpleName)
            onTimeRemindListener { time, unit, type ->
                timeRemind = time
                typeRemind = unit
                remindType = type
                bindViewTimeRemind()
            }
            onCreateTimeRemindListener {
                // This local dialog shadows the outer RemindDialog inside this block.
                val dialog = SetRemindDialog()
                dialog.run {
                    show(this@CalendarDialogV2.childFragmentManager, SetRemindDialog::class.java.simpleName)
                    onSelectTimeRemindListener(object : RemindDialog.OnSelectRemindCallback {
                        override fun onTimeRemindListener(
                            time: Int, typeRemind: TypeRemind, remindType: RemindType
                        ) {
                            this@CalendarDialogV2.timeRemind = time
                            this@CalendarDialogV2.typeRemind = typeRemind
                            this@CalendarDialogV2.remindType = remindType
                            bindViewTimeRemind()
                        }

                    })
                }
            }
        }
    }

    /**
     * Turns a 0–23 hour into a 12-hour label, padding only the minute. For example, 0:05 gives
     * "12:05 AM", 9:45 gives "9:45 AM", 12:30 gives "12:30 PM" and 13:07 gives "1:07 PM".
     */
    private fun getTimeFormat(hour: Int, minute: Int): String {
        lateinit var formatTime: String
        when (hour) {
            in 13..23 -> {
                val time = hour - 12
                formatTime = if (minute < 10) "$time:0$minute PM" else "$time:$minute PM"
            }

            12 -> {
                formatTime = if (minute < 10) "$hour:0$minute PM" else "$hour:$minute PM"
            }

            0 -> {
                formatTime = if (minute < 10) "12:0$minute AM" else "12:$minute AM"
            }

            else -> {
                formatTime = if (minute < 10) "$hour:0$minute AM" else "$hour:$minute AM"
            }
        }
        return formatTime
    }

    /**
     * Only stores the time and updates the button text. timeSelected and the reminder instant are
     * rebuilt from these values on save.
     */
    fun onTimePickerConfirmClick(picker: MaterialTimePicker, it: View) {
        pickedHour = picker.hour
        pickedMinute = picker.minute
        dataBinding.btnAddTime.text = getTimeFormat(pickedHour, pickedMinute)
    }

    /**
     * Formats the gap between timeSelected and resultTimeRemind, in whole seconds truncated toward
     * zero; both values must be non-null. For example, 5400 s gives "1 hours before", while a
     * reminder later than the due time gives negative seconds in the first branch. The bounds
     * below are one minute, one hour, one day and 365 days (31536000 = 365 × 86400).
     */
    private fun handleCalculateTime(): String {
        val result =
            ((timeSelected!!.toEpochMillis() - resultTimeRemind!!) / 1000)
        var resultString = ""
        if (result < 60) {
            resultString = "${result.toInt()} seconds before"
        } else if (result in 60..3599) {
            resultString = "${(result / 60).toInt()} minutes before"
        } else if (result in 3600..86399) {
            resultString = "${(result / 3600).toInt()} hours before"
        } else if (result in 86400..31535999) {
            // Within the day range, multiples of 7 up to 30 days read as weeks (28 gives "4
            // weeks"). Next, multiples of 30 up to 365 read as months (60 gives "2 months"), then
            // multiples of 31 (62 gives "2 months", 31 gives "1 months"). Anything else stays in
            // days (45 gives "45 days").
            val days = (result / 86400).toInt()
            resultString = if (days % 7 == 0 && days <= 30) {
                "${days / 7} weeks before"
            } else if (days % 30 == 0 && days <= 365) {
                "${days / 30} months before"
            } else if (days % 31 == 0 && days <= 365) {
                "${days / 31} months before"
            } else "$days days before"
        } else if (result >= 31536000) {
            resultString = "${(result / 31536000).toInt()} years before"
        }
        return resultString
    }

    /**
     * Same buckets as the version above, applied to two millisecond values passed in. init uses it
     * for the task's stored time and reminder.
     */
    private fun handleCalculateTime(left: Long, right: Long): String {
        val result =
            ((left - right) / 1000)
        var resultString = ""
        if (result < 60) {
            resultString = "${result.toInt()} seconds before"
        } else if (result in 60..3599) {
            resultString = "${(result / 60).toInt()} minutes before"
        } else if (result in 3600..86399) {
            resultString = "${(result / 3600).toInt()} hours before"
        } else if (result in 86400..31535999) {
            val days = (result / 86400).toInt()
            resultString = if (days % 7 == 0 && days <= 30) {
                "${days / 7} weeks before"
            } else if (days % 30 == 0 && days <= 365) {
                "${days / 30} months before"
            } else if (days % 31 == 0 && days <= 365) {
                "${days / 31} months before"
            } else "$days days before"
        } else if (result >= 31536000) {
            resultString = "${(result / 31536000).toInt()} years before"
        }
        return resultString
    }

    private fun hasAlarmPermissions(): Boolean {
        // Before API 31 this always reports granted, and a missing AlarmManager also counts as
        // granted because of the != false check.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            ContextCompat.getSystemService(requireContext(), AlarmManager::class.java)
                ?.canScheduleExactAlarms() != false
        } else {
            true
        }
    }

    private fun onResetTimeClick(it: View) {
        // Back to the 8:00 a task without a time gets.
        pickedHour = 8
        pickedMinute = 0
        // timeSelected is left as it is here; save rebuilds the due time from selectedDate and
        // 8:00.
        dataBinding.btnAddTime.text = getString(R.string.add_time)
    }

    private fun onAddTimeClick(it: View) {
        handleAddTime()
    }

    private fun onAddRepeatClick(it: View) {
        handleAddRepeat()
    }

    private fun onAddRemindClick(it: View) {
        handleAddRemind()
    }

    private fun onCancelClick(it: View) {
        // The callback is not invoked, so every change made in the dialog is discarded.
        dismissAllowingStateLoss()
    }

    /**
     * With no date, the callback gets a null time but still receives the current reminder instant
     * and repeat. With a date, the due time becomes that date at the picked hour and minute. For
     * example, the 12th with 14:30 gives the 12th at 14:30.
     */
    private fun onSaveClick(it: View) {
        saveTaskCallback?.run {
            if (selectedDate == null) {
                invoke(null, resultTimeRemind, repeatEntity)
            } else {
                timeSelected = LocalDateTime.of(
                    selectedDate, LocalTime.of(pickedHour, pickedMinute)
                )
                // A reminder chosen here counts back from the final date and time.
                if (typeRemind != null) calculateTimeRemind()
                invoke(
                    timeSelected, resultTimeRemind, repeatEntity
                )
            }
            // Inside run, so the dialog is only dismissed when a callback was registered.
            dismissAllowingStateLoss()
        }
    }

    /**
     * Redraws the cleared date's month, and today's month and two months on either side, so the
     * cleared highlight disappears.
     */
    private fun onNoDateClick(view: View) {
        val clearedDate = selectedDate
        // The styles are cleared first because bindViewButtonSelected only adds a highlight. With
        // selectedDate null, it then highlights No date.
        resetAllButton();
        selectedDate = null
        bindViewButtonSelected()
        // Disables the time buttons, since there is no date left to attach a time to.
        configViewButtonAddTime()
        clearedDate?.let { monthCalendarView.notifyMonthChanged(MonthUtils.toYearMonth(it)) }
        monthCalendarView.notifyMonthChanged(MonthUtils.toYearMonth(today))
        monthCalendarView.notifyMonthChanged(MonthUtils.nextMonth(MonthUtils.toYearMonth(today)))
        monthCalendarView.notifyMonthChanged(MonthUtils.previousTwoMonths(MonthUtils.toYearMonth(today)))
        monthCalendarView.notifyMonthChanged(MonthUtils.previousMonth(MonthUtils.toYearMonth(today)))
        monthCalendarView.notifyMonthChanged(MonthUtils.nextTwoMonths(MonthUtils.toYearMonth(today)))
    }

    /**
     * dateClicked toggles, so tapping Today while today is already selected clears the date. The
     * same holds for the other quick buttons and their offsets.
     */
    private fun onTodayClick(view: View) {
        dateClicked(date = today)
        bindViewButtonSelected()

    }

    private fun onTomorrowClick(view: View) {
        val day = today.plusDays(1)
        dateClicked(date = day)
        bindViewButtonSelected()
    }

    private fun onThreeDaysLaterClick(view: View) {
        val daysLater = today.plusDays(3)
        dateClicked(date = daysLater)
        bindViewButtonSelected()

    }

    private fun onNextWeekClick(view: View) {
        val nextWeek = today.plusDays(7)
        dateClicked(date = nextWeek)
        bindViewButtonSelected()
    }

    /**
     * Restores the unselected background and text colour on all five quick-date buttons.
     */
    private fun resetAllButton() {
        dataBinding.btnNoDate.setBackgroundResource(R.drawable.bg_button_unselected)
        dataBinding.btnNoDate.setTextColorRes(R.color.c565656)
        dataBinding.btnToDay.setBackgroundResource(R.drawable.bg_button_unselected)
        dataBinding.btnToDay.setTextColorRes(R.color.c565656)
        dataBinding.btnTomorrow.setBackgroundResource(R.drawable.bg_button_unselected)
        dataBinding.btnTomorrow.setTextColorRes(R.color.c565656)
        dataBinding.btn3DaysLater.setBackgroundResource(R.drawable.bg_button_unselected)
        dataBinding.btn3DaysLater.setTextColorRes(R.color.c565656)
        dataBinding.btnNextWeek.setBackgroundResource(R.drawable.bg_button_unselected)
        dataBinding.btnNextWeek.setTextColorRes(R.color.c565656)
    }

    /**
     * Selects the date, or clears it when it is already selected, so tapping the 5th twice leaves
     * no date. It then redraws the calendar and restyles the buttons. Both the quick buttons and
     * the calendar cells go through here.
     */
    fun dateClicked(date: LocalDate) {
        // The old value is kept so that its month can be redrawn even when it lies outside the
        // window around the new date.
        val oldDate = selectedDate
        selectedDate = if (selectedDate == date) null else date
        // The old selection's month, and months from two before to two after the date, are
        // redrawn so cells that show the changed selection update.
        oldDate?.let { monthCalendarView.notifyMonthChanged(MonthUtils.toYearMonth(it)) }
        monthCalendarView.notifyMonthChanged(MonthUtils.toYearMonth(date))
        monthCalendarView.notifyMonthChanged(MonthUtils.nextMonth(MonthUtils.toYearMonth(date)))
        monthCalendarView.notifyMonthChanged(MonthUtils.previousTwoMonths(MonthUtils.toYearMonth(date)))
        monthCalendarView.notifyMonthChanged(MonthUtils.previousMonth(MonthUtils.toYearMonth(date)))
        monthCalendarView.notifyMonthChanged(MonthUtils.nextTwoMonths(MonthUtils.toYearMonth(date)))
        // Buttons are reset and then re-highlighted for the new selection. configViewButtonAddTime
        // then enables or disables the time buttons to match.
        resetAllButton()
        bindViewButtonSelected()
        configViewButtonAddTime()
    }

    /**
     * Scrolls one month forward from the first visible month. Nothing happens when no month is
     * visible.
     */
    private fun onNextMonthClick(view: View) {
        monthCalendarView.findFirstVisibleMonth()?.let {
            monthCalendarView.smoothScrollToMonth(MonthUtils.nextMonth(it.yearMonth))
        }
    }


    /**
     * Mirror of onNextMonthClick, one month back.
     */
    private fun onPreviousMonthClick(view: View) {
        monthCalendarView.findFirstVisibleMonth()?.let {
            monthCalendarView.smoothScrollToMonth(MonthUtils.previousMonth(it.yearMonth))
        }
    }

    /**
     * The day binder and scroll listener are registered before setup and the initial
     * scrollToMonth.
     */
    private fun setupMonthCalendar(
        startMonth: YearMonth,
        endMonth: YearMonth,
        currentMonth: YearMonth,
        daysOfWeek: List<DayOfWeek>
    ) {
        monthCalendarView.setDayBinder(object : DayBinder<CalendarDayViewHolder> {

            // Each new cell gets a holder that knows this dialog, so the holder's click listener
            // can reach it.
            override fun create(view: View) = CalendarDayViewHolder(this@CalendarDialogV2, view)

            override fun bind(container: CalendarDayViewHolder, data: CalendarDay) {
                container.day = data
                val textView = container.dayText
                val date = data.date
                bindDate(
                    date,
                    textView,
                    isSelectable = date >= today && data.cellType == CalendarCellType.MonthDate,
                )
            }
        })
        // The title is refreshed only from this listener, and it is written only when a visible
        // month exists.
        monthCalendarView.setMonthScrollListener {
            updateTitle()

        }
        // The first entry of daysOfWeek sets the first column, matching the legend built in init.
        monthCalendarView.setup(startMonth, endMonth, daysOfWeek.first())
        monthCalendarView.scrollToMonth(currentMonth)
    }

    @SuppressLint("SetTextI18n")
    private fun updateTitle() {
        // Returns early and keeps the old title when no month is visible.
        val month = monthCalendarView.findFirstVisibleMonth()?.yearMonth ?: return
        dataBinding.exOneYearText.text = month.year.toString()
        // The second argument is false for every call here.
        dataBinding.exOneMonthText.text = getMonthName(month.month, false)
    }

    /**
     * Must be called by whoever shows the dialog. A later call replaces the earlier callback.
     */
    fun onSaveTaskListener(saveTaskCallback: (LocalDateTime?, Long?, RepeatEntity?) -> Unit) {
        this.saveTaskCallback = saveTaskCallback
    }

    /**
     * Cell clicks go through CalendarDayClickListener with this holder and the dialog. day is
     * assigned in bind before the cell is shown.
     */
    class CalendarDayViewHolder(dialog: CalendarDialogV2, view: View) : DayViewContainer(view) {
        /**
         * Reassigned on every bind as the holder is reused for other days. Reading it before the
         * first bind throws UninitializedPropertyAccessException.
         */
        lateinit var day: CalendarDay
        /**
         * The day's TextView is looked up once per holder and reused across binds.
         */
        val dayText = Example1CalendarDayBinding.bind(view).exOneDayText

        init {
            // The listener is given the holder itself rather than a single day, so the holder's
            // day field is reassigned on every bind.
            view.setOnClickListener(CalendarDayClickListener(this@CalendarDayViewHolder, dialog))
        }
    }

}
