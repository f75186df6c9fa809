package com.braribex.taskmaster.data;

import androidx.room.TypeConverter;

import com.braribex.taskmaster.data.entity.SubTaskEntity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * Stores a task's subtasks as Gson JSON text in the subTask column; null stays null.
 */
public final class Converters {
    @TypeConverter
    public static String fromSubTasks(ArrayList<SubTaskEntity> subTasks) {
        return subTasks == null ? null : new Gson().toJson(subTasks);
    }

    @TypeConverter
    public static ArrayList<SubTaskEntity> toSubTasks(String json) {
        return json == null ? null : new Gson().fromJson(json, new TypeToken<ArrayList<SubTaskEntity>>() {}.getType());
    }
}
