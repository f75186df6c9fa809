// Stand-in for GMA's Futures.whenAllComplete combiner: runs a callable once all input futures are done.
package app.model;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

public final class FutureCombiner {
    public final List futures;

    public FutureCombiner(List futures) {
        this.futures = futures;
    }

    public PendingFuture call(Callable callable, Executor executor) {
        FutureTask<Object> task = new FutureTask<>(() -> {
            for (Object future : futures) {
                // A failed input throws here and skips the callable; whenAllComplete still runs
                // it.
                if (future instanceof Future) {
                    ((Future) future).get();
                }
            }
            return callable.call();
        });
        executor.execute(task);
        return new PendingFuture(task);
    }
}
