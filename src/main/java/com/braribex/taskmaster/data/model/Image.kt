package com.braribex.taskmaster.data.model

/**
 * One gallery picture in the image picker. numberSelected is its place in the selection order,
 * 0 while not selected.
 */
data class Image(
    var path: String = "",
    var lastModified: Long = 0,
    var isSelected: Boolean = false,
    var numberSelected: Int = 0
)
