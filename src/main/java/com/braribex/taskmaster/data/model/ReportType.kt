package com.braribex.taskmaster.data.model

/**
 * Which task list a report opens: to do, completed or overdue.
 */
enum class ReportType {
    TODO,
    COMPLETE,
    OVER
}
