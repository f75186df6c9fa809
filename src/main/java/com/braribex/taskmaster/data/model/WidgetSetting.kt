/*
 * Widget settings; category is nullable and defaults to null, numeric fields to zero.
 */
package com.braribex.taskmaster.data.model

import com.braribex.taskmaster.data.entity.CategoryEntity

data class WidgetSetting(var fontSize:Int=0, var colorTitle:Int = 0, var timeScope:Int=0, var category: CategoryEntity? =null)
