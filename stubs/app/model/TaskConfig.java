// Stand-in for a GMA internal task configuration: the executor tasks run on.
package app.model;

import java.util.concurrent.Executor;

public final class TaskConfig {
    public final Executor executor;

    public TaskConfig(Executor executor) {
        this.executor = executor;
    }
}
