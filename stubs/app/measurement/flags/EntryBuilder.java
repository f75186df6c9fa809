// Stand-in for the builder of the measurement entry message, EntryMessage.
package app.measurement.flags;

import com.google.android.gms.internal.measurement.GeneratedMessageLite;
import com.google.android.gms.internal.measurement.MessageLiteOrBuilder;
import com.google.android.gms.internal.measurement.EntryMessage;

public final class EntryBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public EntryBuilder() {
        super(new EntryMessage());
    }
}
