// Stand-in for Crashlytics' BreadcrumbAnalyticsEventReceiver: collects the breadcrumb handlers registered with it.
package com.google.firebase.crashlytics.internal.analytics;

import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;

import java.util.ArrayList;
import java.util.List;

public final class BreadcrumbAnalyticsEventReceiver {
    public final List<BreadcrumbHandler> handlers = new ArrayList<>();

    public void registerBreadcrumbHandler(BreadcrumbHandler handler) {
        handlers.add(handler);
    }
}
