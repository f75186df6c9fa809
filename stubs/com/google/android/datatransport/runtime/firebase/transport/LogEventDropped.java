// Stand-in for datatransport's LogEventDropped: only the drop reason used by app/listeners/CallbackDelegate.
package com.google.android.datatransport.runtime.firebase.transport;

public final class LogEventDropped {
    public enum Reason {
        MAX_RETRIES_REACHED
    }
}
