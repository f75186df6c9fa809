/*
 * Describes a repeat option kept as a Room row in repeat_entity, with an integer numberRepeat
 * column beside the name and canDelete flag, and converted to JSON by Gson.
 */
package com.braribex.taskmaster.data.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import java.io.Serializable
import com.google.gson.annotations.SerializedName

@Entity(tableName = "repeat_entity")
data class RepeatEntity(
    @SerializedName(value = "id")
    @ColumnInfo(name = "id")
    @PrimaryKey
    var id: Long = 0,
    @SerializedName(value = "name")
    @ColumnInfo(name = "name")
    var name: String = "",
    @SerializedName(value = "numberRepeat")
    @ColumnInfo(name = "numberRepeat")
    var numberRepeat: Int = 0,
    @SerializedName(value = "canDelete")
    @ColumnInfo(name = "canDelete")
    var canDelete: Boolean = false,
    @Ignore
    var isSelected: Boolean = false
) : Serializable
