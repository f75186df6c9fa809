package com.braribex.taskmaster.widget.calendar.view

import android.view.View
import com.braribex.taskmaster.widget.calendar.core.CalendarDay
import com.braribex.taskmaster.widget.calendar.core.WeekDay

/** Makes a container for each day cell once ([create]) and fills it for each day shown ([bind]). */
interface Binder<Data, C : ViewContainer> {
    fun create(view: View): C
    fun bind(container: C, data: Data)
}

interface DayBinder<C : ViewContainer> : Binder<CalendarDay, C>

interface WeekDayBinder<C : ViewContainer> : Binder<WeekDay, C>
