// Stand-in for the measurement protobuf-lite entry message that EntryBuilder builds; the flags fragments only pass it around.
package com.google.android.gms.internal.measurement;

public final class EntryMessage {
}
