/*
 * Turns an entity into a section header by setting its parent name to a localized title, then
 * appends it to the row list. getViewAt treats any entity with a non-empty parent name as a
 * header.
 */
package app.widget;

import android.content.Context;

import com.braribex.taskmaster.data.entity.TaskEntity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class WidgetHeaderUtils {
    public static final void addHeader(Context context, int headerResId, String tag, TaskEntity task, ArrayList<TaskEntity> headerList, TaskEntity header) {
        String string = context.getString(headerResId);
        // tag is only the message this check reports if getString returned null.
        Intrinsics.checkNotNullExpressionValue(string, tag);
        // The title is set on task but header is the entity appended, so the appended row carries
        // the title only when both arguments are the same entity.
        task.setParentName(string);
        headerList.add(header);
    }
}
