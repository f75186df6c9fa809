/*
 * Mutable data class pairing a theme and its color, image and icon values with a selection flag.
 */
package com.braribex.taskmaster.data.model

data class BackgroundTheme(
    var id:Int=0,
    var colorName:String="",
    var theme:Int=0,
    var colorPrimary:Int = 0,
    var colorPrimaryDark:Int=0,
    var colorAccent:Int=0,
    var imageThumb:Int=0,
    var imageBackground:Int=0,
    var icon:Int=0,
    var isSelected:Boolean=false){
}
