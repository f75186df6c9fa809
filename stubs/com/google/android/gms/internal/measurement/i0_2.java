// Stand-in for a measurement protobuf-lite message (R8-renamed i0_2); the flags fragments only pass it around.
package com.google.android.gms.internal.measurement;

public final class i0_2 {
}
