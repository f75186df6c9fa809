// Stand-in for GMA's listenable future: a future for a callable's result.
package app.model;

import java.util.concurrent.FutureTask;

public final class PendingFuture {
    public final FutureTask<Object> task;

    public PendingFuture(FutureTask<Object> task) {
        this.task = task;
    }
}
