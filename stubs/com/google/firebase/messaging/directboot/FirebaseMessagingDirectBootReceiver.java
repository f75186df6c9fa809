// Stand-in for Firebase Messaging's FirebaseMessagingDirectBootReceiver (not served): only the onReceive completion step app/listeners/NavMenuListener calls.
package com.google.firebase.messaging.directboot;

import android.content.BroadcastReceiver;

import com.google.android.gms.tasks.Task;

public final class FirebaseMessagingDirectBootReceiver {
    // Reports the task's result code to an ordered broadcast (500 on failure), then finishes it.
    public static void finishPendingResult(boolean isOrderedBroadcast, BroadcastReceiver.PendingResult pendingResult, Task task) {
        if (isOrderedBroadcast) {
            pendingResult.setResultCode(task.isSuccessful() ? (Integer) task.getResult() : 500);
        }
        pendingResult.finish();
    }
}
