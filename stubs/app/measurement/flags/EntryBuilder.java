// Stand-in for the builder of the measurement entry message, EntryMessage.
package app.measurement.flags;

import com.google.android.gms.internal.measurement.GeneratedMessageLite;
import com.google.android.gms.internal.measurement.EntryMessage;

public final class EntryBuilder extends GeneratedMessageLite.Builder implements MessageAccessor {
    public EntryBuilder() {
        super(new EntryMessage());
    }
}
