// Stand-in for Crashlytics' CrashlyticsOriginAnalyticsEventLogger: logs through the given connector.
package events;

import connector.AnalyticsConnector;

public final class ConnectorEventLogger {
    public final AnalyticsConnector connector;

    public ConnectorEventLogger(AnalyticsConnector connector) {
        this.connector = connector;
    }
}
