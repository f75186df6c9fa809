/*
 * Starts a TaskSession after every task in the stored list completes. One combiner over that list
 * runs DefaultCallable on the default executor and the caller's callable on the config's executor,
 * and the session gets both futures.
 */
package app.model;

import com.google.android.gms.internal.ads.Futures;
import java.util.List;
import java.util.concurrent.Callable;

public final class TaskFactory {
   public final TaskConfig config;
   public final Object key;
   public final List tasks;

   public TaskFactory(TaskConfig config, Object key, List tasks) {
      this.config = config;
      this.key = key;
      this.tasks = tasks;
   }

   public final TaskSession startTask(Callable callable) {
      FutureCombiner combiner = Futures.whenAllComplete(this.tasks);
      PendingFuture initialFuture = combiner.call(DefaultCallable.INSTANCE, TaskExecutors.DEFAULT);
      return new TaskSession(this.config, this.key, initialFuture, this.tasks, combiner.call(callable, this.config.executor));
   }
}
