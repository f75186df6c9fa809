// Stand-in for Crashlytics' Logger: debug and warn lines under the FirebaseCrashlytics tag.
package logging;

import android.util.Log;

public final class Logger {
    public static final Logger INSTANCE = new Logger();

    public void debug(String message) {
        Log.d("FirebaseCrashlytics", message);
    }

    public void warn(String message) {
        Log.w("FirebaseCrashlytics", message);
    }
}
