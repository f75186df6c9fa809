package com.braribex.taskmaster.data.model

/**
 * Preset reminder offsets; NONE means no preset is chosen.
 */
enum class RemindType {
    NONE,
    REMIND5MIN,
    REMIND30MIN,
    REMIND1DAY,
    REMIND3DAY
}
