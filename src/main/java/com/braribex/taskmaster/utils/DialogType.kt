package com.braribex.taskmaster.utils

/**
 * Kind of the one app-wide message dialog (MessageDialog); NONE when no dialog is shown.
 */
enum class DialogType {
    NONE
}
