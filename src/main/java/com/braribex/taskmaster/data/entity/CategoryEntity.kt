/*
 * Describes a category kept as a Room row in category_entity and converted to and from JSON by
 * Gson under matching key names.
 */
package com.braribex.taskmaster.data.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import java.io.Serializable
import com.google.gson.annotations.SerializedName

@Entity(tableName = "category_entity")
data class CategoryEntity(
    @SerializedName(value = "id")
    @ColumnInfo(name = "id")
    @PrimaryKey
    var id: Long = 0,
    @SerializedName(value = "name")
    @ColumnInfo(name = "name")
    var name: String = "",
    @SerializedName(value = "canDelete")
    @ColumnInfo(name = "canDelete")
    var canDelete: Boolean = false,
    @Ignore
    var isSelected: Boolean = false
) : Serializable
