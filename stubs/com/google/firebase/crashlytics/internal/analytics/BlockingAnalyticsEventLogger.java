// Stand-in for Crashlytics' BlockingAnalyticsEventLogger: wraps a logger with a wait timeout.
package com.google.firebase.crashlytics.internal.analytics;

import java.util.concurrent.TimeUnit;

/**
 * This only holds its arguments and has no logEvent, which in Crashlytics waits up to the timeout.
 */
public final class BlockingAnalyticsEventLogger {
    public final CrashlyticsOriginAnalyticsEventLogger baseAnalyticsEventLogger;
    public final int timeout;
    public final TimeUnit timeUnit;

    public BlockingAnalyticsEventLogger(CrashlyticsOriginAnalyticsEventLogger baseAnalyticsEventLogger, int timeout, TimeUnit timeUnit) {
        this.baseAnalyticsEventLogger = baseAnalyticsEventLogger;
        this.timeout = timeout;
        this.timeUnit = timeUnit;
    }
}
