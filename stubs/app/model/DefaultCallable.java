// Stand-in for a GMA internal callable that yields nothing.
package app.model;

import java.util.concurrent.Callable;

public final class DefaultCallable implements Callable<Object> {
    public static final DefaultCallable INSTANCE = new DefaultCallable();

    @Override
    public Object call() {
        return null;
    }
}
