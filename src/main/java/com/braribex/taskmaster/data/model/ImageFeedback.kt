/*
 * Pairs an image path with a flag, defaulting to empty and false.
 */
package com.braribex.taskmaster.data.model

data class ImageFeedback(var path:String="", var isAddImage:Boolean=false)
