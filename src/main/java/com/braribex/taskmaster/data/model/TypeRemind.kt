package com.braribex.taskmaster.data.model

/**
 * Unit of a custom reminder offset before the task time.
 */
enum class TypeRemind {
    SECONDS,
    MINS,
    HOURS,
    DAYS,
    WEEKS,
    MONTHS,
    YEARS
}
