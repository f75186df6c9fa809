// Stand-in for GMA's direct executor.
package app.model;

import java.util.concurrent.Executor;

public final class TaskExecutors {
    public static final Executor DEFAULT = Runnable::run;
}
