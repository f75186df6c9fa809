// Stand-in for Crashlytics' Logger: debug and warn lines under the FirebaseCrashlytics tag.
package com.google.firebase.crashlytics.internal;

import android.util.Log;

public final class Logger {
    public static final Logger DEFAULT_LOGGER = new Logger();

    public void d(String message) {
        Log.d("FirebaseCrashlytics", message);
    }

    public void w(String message) {
        Log.w("FirebaseCrashlytics", message);
    }
}
