package app.widget;

import com.braribex.taskmaster.data.entity.TaskEntity;

import j$.time.LocalDate;

import app.helpers.DateTimeUtils;
import me.Intrinsics;

public final class TaskDateUtils {
    /**
     * Returns the calendar date of the task's time. It throws when time is null, so callers check
     * getTime() first.
     */
    public static final LocalDate getTaskDate(TaskEntity taskEntity) {
        Long time = taskEntity.getTime();
        Intrinsics.checkNotNull(time);
        return DateTimeUtils.fromEpochMillis(time).toLocalDate();
    }
}
