package com.braribex.taskmaster.data.model

/**
 * Report range in days back from today; value is null for all days.
 */
enum class RangeDateReport(val value: Int?) {
    RANGE_7_DAY(7),
    RANGE_30_DAY(30),
    RANGE_ALL_DAY(null)
}
