// Stand-in for protobuf-lite's GeneratedMessageLite.Builder (R8-renamed g1_2): the message being built (b), the built flag (c), copyOnWrite (l) and build (j).
package com.google.android.gms.internal.measurement;

public class g1_2 {
    // defaultInstance
    public final Object a;
    // instance
    public Object b;
    // isBuilt
    public boolean c;

    public g1_2(Object defaultInstance) {
        this.a = defaultInstance;
        this.b = defaultInstance;
    }

    // copyOnWrite: every stand-in builder starts from its own new message, so the instance is kept.
    public void l() {
    }

    // build
    public Object j() {
        c = true;
        return b;
    }
}
