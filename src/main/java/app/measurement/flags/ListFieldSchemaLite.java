/*
 * Merges and freezes repeated-field lists stored in message objects at a raw field offset, read
 * and written through UnsafeUtil. mergeListsAt leaves message holding both lists' elements, with
 * message's own first, and makeImmutableListAt freezes the list in place.
 */
package app.measurement.flags;

import com.google.android.gms.internal.measurement.Internal;
import com.google.android.gms.internal.measurement.ListFieldSchema;
import com.google.android.gms.internal.measurement.UnsafeUtil;

public final class ListFieldSchemaLite extends ListFieldSchema {
    @Override
    public final void mergeListsAt(Object message, Object otherMessage, long offset) {
        Internal.ProtobufList list = (Internal.ProtobufList) UnsafeUtil.getObject(message, offset);
        Internal.ProtobufList otherList = (Internal.ProtobufList) UnsafeUtil.getObject(otherMessage, offset);
        int size = list.size();
        int otherSize = otherList.size();
        // For example, with sizes 2 and 3, an unmodifiable list is first copied with capacity 5
        // and then gets the 3 elements, and when otherSize is 0, message's own list is written
        // back unchanged.
        if (size > 0 && otherSize > 0) {
            if (!list.isModifiable()) {
                list = list.mutableCopyWithCapacity(otherSize + size);
            }
            list.addAll(otherList);
        }
        // When message's list is empty, message is given otherMessage's own list instance rather
        // than a copy.
        if (size > 0) {
            otherList = list;
        }
        UnsafeUtil.MEMORY_ACCESSOR.putObject(message, offset, otherList);
    }

    @Override
    public final void makeImmutableListAt(Object message, long offset) {
        ((Internal.ProtobufList) UnsafeUtil.getObject(message, offset)).makeImmutable();
    }
}
