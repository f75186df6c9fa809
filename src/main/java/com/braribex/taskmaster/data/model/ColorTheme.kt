/*
 * Mutable color theme record; every field has a default, so ColorTheme() builds an all-default
 * instance.
 */
package com.braribex.taskmaster.data.model

data class ColorTheme(
    var id:Int=0,
    var colorName:String="",
    var theme:Int=0,
    var colorPrimary:Int = 0,
    var colorPrimaryDark:Int=0,
    var imageThumb:Int=0,
    var isSelected:Boolean=false)
