// Stand-in for a GMA internal task session: the config, key, futures and tasks it was started with.
package app.model;

import java.util.List;

public final class TaskSession {
    public final TaskConfig config;
    public final Object key;
    public final PendingFuture initialFuture;
    public final List tasks;
    public final PendingFuture future;

    public TaskSession(TaskConfig config, Object key, PendingFuture initialFuture, List tasks, PendingFuture future) {
        this.config = config;
        this.key = key;
        this.initialFuture = initialFuture;
        this.tasks = tasks;
        this.future = future;
    }
}
