// Stand-in for Crashlytics' BreadcrumbAnalyticsEventReceiver: collects the breadcrumb handlers registered with it.
package events;

import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;

import java.util.ArrayList;
import java.util.List;

public final class BreadcrumbSource {
    public final List<BreadcrumbHandler> handlers = new ArrayList<>();

    public void register(BreadcrumbHandler handler) {
        handlers.add(handler);
    }
}
