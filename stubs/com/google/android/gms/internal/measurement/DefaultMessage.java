// Stand-in for the measurement protobuf-lite message that app/measurement/flags/DefaultMessageBuilder builds: only its getDefaultInstance, here a new message per call.
package com.google.android.gms.internal.measurement;

public final class DefaultMessage {
    public static DefaultMessage getDefaultInstance() {
        return new DefaultMessage();
    }
}
