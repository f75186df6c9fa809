// Stand-in for Crashlytics' CrashlyticsAnalyticsListener: where analytics events go once registered.
package com.google.firebase.crashlytics;

import com.google.firebase.crashlytics.internal.analytics.BlockingAnalyticsEventLogger;
import com.google.firebase.crashlytics.internal.analytics.BreadcrumbAnalyticsEventReceiver;

public final class CrashlyticsAnalyticsListener {
    public BreadcrumbAnalyticsEventReceiver breadcrumbEventReceiver;
    public BlockingAnalyticsEventLogger crashlyticsOriginEventReceiver;
}
