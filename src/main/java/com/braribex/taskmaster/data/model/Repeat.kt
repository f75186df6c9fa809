/*
 * Repeat option record; every field except isSelected must be supplied, and nothing ties the three
 * repeat flags together.
 */
package com.braribex.taskmaster.data.model

data class Repeat(var name:String,
                  var id:Long,
                  var dateRepeat:Int,
                  var isRepeatDate:Boolean,
                  var isRepeatWeek:Boolean,
                  var isRepeatMonth:Boolean,
                  var isSelected:Boolean=false)
