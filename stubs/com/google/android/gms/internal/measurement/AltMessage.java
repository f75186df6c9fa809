// Stand-in for the measurement protobuf-lite message that app/measurement/flags/AltMessageBuilder builds: only its getDefaultInstance, here a new message per call.
package com.google.android.gms.internal.measurement;

public final class AltMessage {
    public static AltMessage getDefaultInstance() {
        return new AltMessage();
    }
}
