package com.braribex.taskmaster.data.model

/**
 * Unit of a custom repeat. value is what a custom repeat stores as RepeatEntity.name and
 * TaskEntity.nameRepeat; it differs from the built-in names Daily, Weekly, Monthly and Yearly.
 */
enum class TypeRepeat(val value: String) {
    DAY("Day"),
    WEEK("Week"),
    MONTH("Month"),
    YEAR("Year")
}
