// Stand-in for Crashlytics' CrashlyticsOriginAnalyticsEventLogger: logs through the given connector.
package events;

import com.google.firebase.analytics.connector.AnalyticsConnector;

public final class ConnectorEventLogger {
    public final AnalyticsConnector connector;

    public ConnectorEventLogger(AnalyticsConnector connector) {
        this.connector = connector;
    }
}
