/*
 * Builds a reminder notification from a worker's input data. It reads an activity class name, a
 * notification id, a title and optional content text, then returns a builder whose tap opens that
 * activity as a launcher entry, carrying the id in the "notify_remind_task" extra. If the class
 * name, id or title is missing, it returns null instead of a builder.
 */
package com.braribex.taskmaster.notifications.worker;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.work.WorkerParameters;

import com.braribex.taskmaster.R;
import com.braribex.taskmaster.notifications.BaseNotifyWorker;

public final class TaskRemindWorker extends BaseNotifyWorker {

    /**
     * Kept from the constructor so createNotification can build the Intent, the PendingIntent and
     * the builder.
     */
    private Context context;

    public TaskRemindWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
        this.context = context;
    }

    @Override
    public NotificationCompat.Builder createNotification() throws ClassNotFoundException {
        Object[] messages = new Object[]{"ScheduleNotify create notify " +
                (getInputData().getString("activity_name")) + " " +
                (getInputData().getString("id_notify")) + " " +
                (getInputData().getString("title_notify"))};
        // Log parts are joined with " ; "
        String logMessage = "";
        for (int i = 0; i < messages.length; i++) {
            logMessage = i > 0 ? logMessage + " ; " + messages[i] : String.valueOf(messages[i]);
        }
        Log.d("[File_Reader]", logMessage);
        // Each required key is checked in turn, and the first missing one ends the method with
        // null before any class lookup happens.
        String clazzName = getInputData().getString("activity_name");
        if (clazzName == null) {
            return null;
        }

        String idNotify = getInputData().getString("id_notify");
        if (idNotify == null) {
            return null;
        }

        String titleNotify = getInputData().getString("title_notify");
        if (titleNotify == null) {
            return null;
        }
        // Content is optional and falls back to empty text, so the notification still shows with
        // only a title.
        String contentNotify = getInputData().getString("content_notify");
        if (contentNotify == null) {
            contentNotify = "";
        }


        // The activity is resolved by name at runtime; an unknown name throws
        // ClassNotFoundException, which the method declares rather than catches.
        Intent notificationIntent = new Intent(context, Class.forName(clazzName));
        notificationIntent.setAction(Intent.ACTION_MAIN);
        notificationIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        notificationIntent.putExtra("notify_remind_task", idNotify);

        // The request code is the hash of the current millisecond time as text, so calls at
        // different moments usually get distinct PendingIntents. Android 12 and later require a
        // mutability flag, so they get FLAG_IMMUTABLE while older releases get
        // FLAG_UPDATE_CURRENT.
        PendingIntent contentIntent = PendingIntent.getActivity(context, String.valueOf(System.currentTimeMillis()).hashCode(), notificationIntent, Build.VERSION.SDK_INT < Build.VERSION_CODES.S ? PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_IMMUTABLE);

        return new NotificationCompat.Builder(context, "notification_channel_id")
                .setSmallIcon(R.drawable.ic_done)
                .setContentTitle(titleNotify)
                .setContentText(contentNotify)
                .setContentIntent(contentIntent);
    }

    @Override
    public void scheduleNext() {
    }
}
