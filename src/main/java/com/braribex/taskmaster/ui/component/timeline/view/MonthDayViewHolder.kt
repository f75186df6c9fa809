/*
 * Wraps one month-grid cell, exposing its day text view, and on a tap passes the date last bound
 * into day to TimeLineFragment.dateClicked, so day must be set first.
 */
package com.braribex.taskmaster.ui.component.timeline.view

import android.view.View
import com.braribex.taskmaster.widget.calendar.core.CalendarDay
import com.braribex.taskmaster.widget.calendar.view.ViewContainer
import com.braribex.taskmaster.databinding.Example1CalendarDayBinding

class MonthDayViewHolder(parent: TimeLineFragment, view: View) :
    ViewContainer(view) {
    lateinit var day: CalendarDay
    val dayText = Example1CalendarDayBinding.bind(view).exOneDayText

    init {
        view.setOnClickListener {
            parent.dateClicked(day.date)
        }
    }
}
