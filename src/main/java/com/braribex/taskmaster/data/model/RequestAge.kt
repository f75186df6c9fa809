package com.braribex.taskmaster.data.model

/**
 * Age band the user picks; NONE until one is picked.
 */
enum class RequestAge {
    NONE,
    UNDER18,
    FROM18TO24,
    FROM25TO34,
    FROM35TO45,
    OVER45
}
