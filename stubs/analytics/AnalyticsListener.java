// Stand-in for Crashlytics' CrashlyticsAnalyticsListener: where analytics events go once registered.
package analytics;

import com.google.firebase.crashlytics.internal.analytics.BlockingAnalyticsEventLogger;
import com.google.firebase.crashlytics.internal.analytics.BreadcrumbAnalyticsEventReceiver;

public final class AnalyticsListener {
    public BreadcrumbAnalyticsEventReceiver breadcrumbReceiver;
    public BlockingAnalyticsEventLogger eventReceiver;
}
