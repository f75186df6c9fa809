// Stand-in for the measurement protobuf-lite event message that EventBuilder builds; the flags fragments only pass it around.
package com.google.android.gms.internal.measurement;

public final class EventMessage {
}
