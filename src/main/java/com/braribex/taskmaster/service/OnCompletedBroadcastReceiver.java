/*
 * Handles the notification's "Completed" action. It takes the TaskEntity from "task_info", hands
 * it to CompleteTaskCoroutine on the IO dispatcher, and removes the notification posted under the
 * task's taskId.
 */
package com.braribex.taskmaster.service;

import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationManagerCompat;

import com.braribex.taskmaster.data.AppDatabase;
import com.braribex.taskmaster.data.entity.TaskEntity;

import java.io.Serializable;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.CoroutineScopeKt;

public final class OnCompletedBroadcastReceiver extends Hilt_OnCompletedBroadcastReceiver {
   /**
    * Read by CompleteTaskCoroutine when it handles a repeating task.
    */
   public static final int defaultRequestCode = 0;
   @Inject
   public AppDatabase database;

   /**
    * Throws UninitializedPropertyAccessException if injection has not filled the field, so the
    * coroutine fails instead of writing through a null database.
    */
   public final AppDatabase getDatabase() {
      AppDatabase database = this.database;
      if (database == null) {
         Intrinsics.throwUninitializedPropertyAccessException("database");
         throw null;
      }
      return database;
   }

   @Override
   public void onReceive(Context context, Intent intent) {
      // The superclass call comes first; in Hilt receivers this call performs field injection,
      // which getDatabase depends on.
      super.onReceive(context, intent);
      Serializable serializableExtra;
      if (intent != null) {
         serializableExtra = intent.getSerializableExtra("task_info");
      } else {
         serializableExtra = null;
      }

      TaskEntity task;
      if (serializableExtra instanceof TaskEntity) {
         task = (TaskEntity) serializableExtra;
      } else {
         task = null;
      }

      if (task == null) {
         return;
      }

      // Marks the task as done in the background
      BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CompleteTaskCoroutine(task, this, null));
      // The notification is cancelled right after the launch, without waiting for the database
      // write. The null tag and the taskId match how AlarmReceiver posted it.
      if (context != null) {
         NotificationManagerCompat.from(context).cancel(null, task.getTaskId());
      }

   }
}
