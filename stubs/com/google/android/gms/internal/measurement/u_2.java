// Stand-in for a measurement protobuf-lite message (R8-renamed u_2): only its new-message factory (v).
package com.google.android.gms.internal.measurement;

public final class u_2 {
    public static u_2 v() {
        return new u_2();
    }
}
