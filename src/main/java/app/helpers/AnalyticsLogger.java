/*
 * Sends named events to Firebase Analytics through one shared instance obtained when the class
 * loads. Each event carries the same two fixed parameters, group_id and currency. Success is
 * written to the debug log, and any exception while logging is caught and written to the error log
 * instead of propagating.
 */
package app.helpers;

import android.os.Bundle;
import android.util.Log;

import androidx.core.os.BundleKt;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.braribex.taskmaster.App;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsLogger {
    public static final AnalyticsLogger INSTANCE = null;
    public static final FirebaseAnalytics analytics;

    static {
        // Runs once, when the class is first used, so App.getInstance() must already supply a
        // usable context by then.
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(App.getInstance());
        Intrinsics.checkNotNullExpressionValue(firebaseAnalytics, "getInstance(App.instance)");
        analytics = firebaseAnalytics;
    }

    public static final void logEvent(String eventName) {
        Intrinsics.checkNotNullParameter(eventName, "eventName");
        Bundle params = BundleKt.bundleOf(new Pair("group_id", "1.1.6"), new Pair("currency", "USD"));
        try {
            analytics.logEvent(eventName, params);
            DebugLog.logDebug("log event firebase " + eventName);
        } catch (Exception e) {
            Log.e("[File_Reader]", DebugLog.formatObjects(e));
        }
    }
}
