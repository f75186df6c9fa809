/*
 * Converts a task's epoch-millisecond time into a calendar date. A null time throws at
 * checkNotNull, so callers test getTime first.
 */
package app.widget;

import com.braribex.taskmaster.data.entity.TaskEntity;

import java.time.LocalDate;

import app.helpers.DateTimeUtils;
import kotlin.jvm.internal.Intrinsics;

public final class TaskDateUtils {
    public static final LocalDate getTaskDate(TaskEntity taskEntity) {
        Long time = taskEntity.getTime();
        Intrinsics.checkNotNull(time);
        return DateTimeUtils.fromEpochMillis(time).toLocalDate();
    }
}
