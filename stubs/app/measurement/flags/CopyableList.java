// Stand-in for protobuf's Internal.ProtobufList: a list that can be frozen and copied with a capacity.
package app.measurement.flags;

import java.util.List;

public interface CopyableList extends List {
    boolean isMutable();

    CopyableList mutableCopy(int capacity);

    void makeImmutable();
}
