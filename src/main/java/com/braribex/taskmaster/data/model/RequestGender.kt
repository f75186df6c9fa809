package com.braribex.taskmaster.data.model

/**
 * Gender the user picks; NONE until one is picked.
 */
enum class RequestGender {
    NONE,
    FEMALE,
    MALE
}
