/*
 * Holds a sub-task's name and done flag, mapped to JSON by Gson but not a Room table.
 */
package com.braribex.taskmaster.data.entity

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class SubTaskEntity (
    @SerializedName(value = "name")
    var name: String = "",
    @SerializedName(value = "isDone")
    var isDone: Boolean = false
) : Serializable
