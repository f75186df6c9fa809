// Stand-in for Crashlytics' AnalyticsDeferredProxy: the handlers and receivers app/listeners/CallbackDelegate reads and sets.
package com.google.firebase.crashlytics;

import com.google.firebase.crashlytics.internal.analytics.BlockingAnalyticsEventLogger;
import com.google.firebase.crashlytics.internal.analytics.BreadcrumbAnalyticsEventReceiver;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * These fields are public here, while the Crashlytics class keeps them private.
 */
public final class AnalyticsDeferredProxy {
    public final List<BreadcrumbHandler> breadcrumbHandlerList = new ArrayList<>();
    public BreadcrumbAnalyticsEventReceiver breadcrumbSource;
    public BlockingAnalyticsEventLogger analyticsEventLogger;
}
