/*
 * Turns an alarm broadcast carrying a TaskEntity under "task_info" into a high-priority
 * notification. Tapping it opens MainActivity with the task's id, and its "Completed" action sends
 * the same task to OnCompletedBroadcastReceiver. The notification is posted under the task's
 * integer taskId, which is the id the completion receiver later cancels. Nothing is posted unless
 * the POST_NOTIFICATIONS permission is granted.
 */
package com.braribex.taskmaster.service;

import android.Manifest;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.braribex.taskmaster.R;
import com.braribex.taskmaster.data.entity.TaskEntity;
import com.braribex.taskmaster.ui.MainActivity;

import app.helpers.DebugLog;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class AlarmReceiver extends Hilt_AlarmReceiver {

    /**
     * Set for each broadcast that carries a TaskEntity, before the permission check; broadcasts
     * without one leave it untouched.
     */
    public NotificationManagerCompat notificationManager;

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        DebugLog.logDebug("TaskLog--- onReceive Task : " + (int) System.currentTimeMillis());
        DebugLog.logDebug("TaskLog--- onReceive Task Data : " + intent.getSerializableExtra("task_info"));
        Serializable receiveObject = intent.getSerializableExtra("task_info");
        // A missing extra, or one of another type, ends the broadcast silently.
        TaskEntity task = receiveObject instanceof TaskEntity ? (TaskEntity) receiveObject : null;
        if (task == null) {
            return;
        }

        Intent activity = new Intent(context, MainActivity.class);
        // SINGLE_TOP lets a MainActivity already at the top receive the extra through onNewIntent
        // instead of starting a new instance.
        activity.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.putExtra("notify_remind_task", task.getId());



        // The request code comes from the current time's hash, so taps on different reminders
        // don't share one PendingIntent. The flag switch gives Android 12 and later the
        // FLAG_IMMUTABLE they require.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, String.valueOf(System.currentTimeMillis()).hashCode(), activity, Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT);
        Intrinsics.checkNotNullExpressionValue(pendingIntent, "getActivity(\n           \u2026_UPDATE_CURRENT\n        )");

        Intent onCompletedIntent = new Intent(context, OnCompletedBroadcastReceiver.class);
        onCompletedIntent.putExtra("task_info", task);
        // The request code is the task's taskId, so each task gets its own completion
        // PendingIntent. The extra carries the whole task, so the receiver needs no lookup.
        PendingIntent onCompletedPending = PendingIntent.getBroadcast(context, task.getTaskId(), onCompletedIntent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationCompat.Action completeAction = new NotificationCompat.Action.Builder(0, "Completed", onCompletedPending).build();
        Intrinsics.checkNotNullExpressionValue(completeAction, "Builder(0, \"Completed\", pendingIntent1).build()");

        Notification notification = (new NotificationCompat.Builder(context, "notification_channel_id"))
                .setContentTitle(task.getName())
                .setContentText(task.getDescription())
                .setSmallIcon(R.drawable.ic_done)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.img_notify_large))
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setContentIntent(pendingIntent)
                .addAction(completeAction)
                .build();
        Intrinsics.checkNotNullExpressionValue(notification, "context.let {\n          \u2026       .build()\n        }");
        this.notificationManager = NotificationManagerCompat.from(context);
        // Without the permission the method returns after building the notification, so nothing is
        // shown and the closing log line is skipped.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        NotificationManagerCompat manager = this.notificationManager;
        if (manager != null) {
            manager.notify(task.getTaskId(), notification);
        }
        DebugLog.logDebug("ScheduleNotify Post notifications");
    }
}
