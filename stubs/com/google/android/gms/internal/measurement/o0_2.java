// Stand-in for a measurement protobuf-lite message (R8-renamed o0_2): only its new-message factory (s).
package com.google.android.gms.internal.measurement;

public final class o0_2 {
    public static o0_2 s() {
        return new o0_2();
    }
}
