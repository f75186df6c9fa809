// Stand-in for Crashlytics' BlockingAnalyticsEventLogger: wraps a logger with a wait timeout.
package events;

import java.util.concurrent.TimeUnit;

public final class BlockingEventLogger {
    public final ConnectorEventLogger logger;
    public final int timeout;
    public final TimeUnit timeUnit;

    public BlockingEventLogger(ConnectorEventLogger logger, int timeout, TimeUnit timeUnit) {
        this.logger = logger;
        this.timeout = timeout;
        this.timeUnit = timeUnit;
    }
}
