package com.braribex.taskmaster.widget.calendar.view

import android.view.View

/** Holds the views of one day cell, made by a binder's create() from the inflated day layout. */
open class ViewContainer(val view: View)
