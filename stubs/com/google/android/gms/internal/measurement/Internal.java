// Stand-in for protobuf's Internal as shaded into measurement: only its ProtobufList, a list that can be frozen and copied with a capacity.
package com.google.android.gms.internal.measurement;

import java.util.List;

public final class Internal {
    public interface ProtobufList extends List {
        boolean isModifiable();

        ProtobufList mutableCopyWithCapacity(int capacity);

        void makeImmutable();
    }
}
