// Stand-in for Crashlytics' CrashlyticsAnalyticsListener: where analytics events go once registered.
package analytics;

import events.BlockingEventLogger;
import events.BreadcrumbSource;

public final class AnalyticsListener {
    public BreadcrumbSource breadcrumbReceiver;
    public BlockingEventLogger eventReceiver;
}
