// Stand-in for Firebase's AnalyticsConnector: only listener registration.
package connector;

import analytics.AnalyticsListener;

public interface AnalyticsConnector {
    // null when the origin already has a listener
    Handle registerListener(String origin, AnalyticsListener listener);

    // AnalyticsConnectorHandle
    interface Handle {
    }
}
