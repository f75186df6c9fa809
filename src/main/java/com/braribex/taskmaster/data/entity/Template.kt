/*
 * Groups a list of TaskEntity items with display settings and has no Room annotations.
 */
package com.braribex.taskmaster.data.entity

data class Template(
    var id :Int =0 ,
    var name :String="",
    var listTaskName : ArrayList<TaskEntity> =ArrayList(),
    var background :Int=0,
    var backgroundTemplate :Int=0,
    var isSetTime :Boolean=false
    )
