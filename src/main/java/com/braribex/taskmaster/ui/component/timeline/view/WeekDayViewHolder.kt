/*
 * Wraps one week-strip cell and its binding, and on a tap passes the date last bound into day to
 * TimeLineFragment.sevenCalendarClicked, so day must be set first.
 */
package com.braribex.taskmaster.ui.component.timeline.view

import android.view.View
import com.braribex.taskmaster.widget.calendar.core.WeekDay
import com.braribex.taskmaster.widget.calendar.view.ViewContainer
import com.braribex.taskmaster.databinding.Example7CalendarDayBinding

class WeekDayViewHolder(val fragment: TimeLineFragment, view: View) : ViewContainer(view) {
    lateinit var day: WeekDay
    val binding = Example7CalendarDayBinding.bind(view)

    init {
        view.setOnClickListener {
            fragment.sevenCalendarClicked(day = day.date)
        }
    }
}
