// Stand-in for Crashlytics' AnalyticsDeferredProxy: the handlers and receivers androidx/core/view/inputmethod/a_2 reads and sets.
package analytics;

import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.crashlytics.internal.analytics.BlockingAnalyticsEventLogger;
import com.google.firebase.crashlytics.internal.analytics.BreadcrumbAnalyticsEventReceiver;

import java.util.ArrayList;
import java.util.List;

public final class AnalyticsBridge {
    public final List<BreadcrumbHandler> breadcrumbHandlers = new ArrayList<>();
    public BreadcrumbAnalyticsEventReceiver breadcrumbSource;
    public BlockingAnalyticsEventLogger eventLogger;
}
