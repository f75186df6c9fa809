package com.braribex.taskmaster.data.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Entity(tableName = "task_entity")
data class TaskEntity(
    @PrimaryKey
    @ColumnInfo(name = "id")
    @SerializedName("id")
    var id :String="",
    @ColumnInfo(name = "taskId")
    @SerializedName("taskId")
    var taskId :Int=0,
    @ColumnInfo(name = "name")
    @SerializedName("name")
    var name :String="", // task name
    @ColumnInfo(name = "description")
    @SerializedName("description")
    var description :String="", // des
    @ColumnInfo(name = "time")
    @SerializedName("time")
    var time :Long?=null,
    @ColumnInfo(name = "priority")
    @SerializedName("priority")
    var priority :Int=0, //muc do uu tien // default 0
    @ColumnInfo(name = "categoryId")
    @SerializedName("categoryId")
    var categoryId :Long?=null, //quan ly loai task : id category
    @ColumnInfo(name = "repeatId")
    @SerializedName("repeatId")
    var repeatId :Long?=null, // id repeat
    @ColumnInfo(name = "hasGenRepeat")
    @SerializedName("hasGenRepeat")
    var hasGenRepeat :Boolean=false, // danh dau task nay da duoc generate het chuoi repeat hay chua
    @ColumnInfo(name = "parentRepeatId")
    @SerializedName("parentRepeatId")
    var parentRepeatId :String="",
    @ColumnInfo(name = "nameRepeat")
    @SerializedName("nameRepeat")
    var nameRepeat:String="", // name cau lenh repeat
    @ColumnInfo(name = "numberRepeat")
    @SerializedName("numberRepeat")
    var numberRepeat :Int=0, // khoi tao la 0
    @ColumnInfo(name = "isDone")
    @SerializedName("isDone")
    var isDone :Boolean=false, // field nay dung de danh dau task da done hay chua
    @ColumnInfo(name = "timeRemind")
    @SerializedName("timeRemind")
    var timeRemind :Long?=null, // time remind
    @ColumnInfo(name = "subTask")
    @SerializedName("subTask")
    var subTask :ArrayList<SubTaskEntity> ?=null,
    @ColumnInfo(name = "isTaskTemplate")
    @SerializedName("isTaskTemplate")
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
