// Stand-in for Firebase's AnalyticsConnector: only listener registration.
package com.google.firebase.analytics.connector;

import com.google.firebase.crashlytics.CrashlyticsAnalyticsListener;

public interface AnalyticsConnector {
    // null when the origin already has a listener
    AnalyticsConnectorHandle registerAnalyticsConnectorListener(String origin, CrashlyticsAnalyticsListener listener);

    interface AnalyticsConnectorHandle {
    }
}
