package com.braribex.taskmaster.data.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName as b_2
import java.io.Serializable

@Entity(tableName = "task_entity")
data class TaskEntity(
    @PrimaryKey
    @ColumnInfo(name = "id")
    @b_2("id")
    var id :String="",
    @ColumnInfo(name = "taskId")
    @b_2("taskId")
    var taskId :Int=0,
    @ColumnInfo(name = "name")
    @b_2("name")
    var name :String="", // task name
    @ColumnInfo(name = "description")
    @b_2("description")
    var description :String="", // des
    @ColumnInfo(name = "time")
    @b_2("time")
    var time :Long?=null,
    @ColumnInfo(name = "priority")
    @b_2("priority")
    var priority :Int=0, //muc do uu tien // default 0
    @ColumnInfo(name = "categoryId")
    @b_2("categoryId")
    var categoryId :Long?=null, //quan ly loai task : id category
    @ColumnInfo(name = "repeatId")
    @b_2("repeatId")
    var repeatId :Long?=null, // id repeat
    @ColumnInfo(name = "hasGenRepeat")
    @b_2("hasGenRepeat")
    var hasGenRepeat :Boolean=false, // danh dau task nay da duoc generate het chuoi repeat hay chua
    @ColumnInfo(name = "parentRepeatId")
    @b_2("parentRepeatId")
    var parentRepeatId :String="",
    @ColumnInfo(name = "nameRepeat")
    @b_2("nameRepeat")
    var nameRepeat:String="", // name cau lenh repeat
    @ColumnInfo(name = "numberRepeat")
    @b_2("numberRepeat")
    var numberRepeat :Int=0, // khoi tao la 0
    @ColumnInfo(name = "isDone")
    @b_2("isDone")
    var isDone :Boolean=false, // field nay dung de danh dau task da done hay chua
    @ColumnInfo(name = "timeRemind")
    @b_2("timeRemind")
    var timeRemind :Long?=null, // time remind
    @ColumnInfo(name = "subTask")
    @b_2("subTask")
    var subTask :ArrayList<SubTaskEntity> ?=null,
    @ColumnInfo(name = "isTaskTemplate")
    @b_2("isTaskTemplate")
    var isTaskTemplate :Boolean=false,
    // not save to Room
    @Ignore
    var isParent :Boolean=false,
    @Ignore
    var isExpand :Boolean=true, // cai dat trang thai hide va show cua item parent
    @Ignore
    var isRepeatClone :Boolean=false,
    @Ignore
    var parentId :Int=0,
    @Ignore
    var childNumber:Int=0,
    @Ignore
    var parentName:String="",
    @Ignore
    var isSelectedDelete :Boolean=false // dung de danh dau task chon de xoa
) : Serializable
