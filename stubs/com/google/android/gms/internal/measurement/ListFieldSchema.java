// Stand-in for protobuf's ListFieldSchema as shaded into measurement: merges and freezes repeated fields at a field offset.
package com.google.android.gms.internal.measurement;

public abstract class ListFieldSchema {
    public abstract void mergeListsAt(Object message, Object otherMessage, long offset);

    public abstract void makeImmutableListAt(Object message, long offset);
}
