// Stand-in for Firebase's AnalyticsConnector: only listener registration.
package com.google.firebase.analytics.connector;

import analytics.AnalyticsListener;

public interface AnalyticsConnector {
    // null when the origin already has a listener
    AnalyticsConnectorHandle registerAnalyticsConnectorListener(String origin, AnalyticsListener listener);

    interface AnalyticsConnectorHandle {
    }
}
