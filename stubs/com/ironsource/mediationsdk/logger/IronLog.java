// Stand-in for ironSource's IronLog (the ironSource SDK is not served): only the API logger's error line.
package com.ironsource.mediationsdk.logger;

import android.util.Log;

public enum IronLog {
    API;

    public void error(String message) {
        Log.e("ironSource", name() + ": " + message);
    }
}
