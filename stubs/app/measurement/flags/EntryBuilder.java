// Stand-in for the builder of the measurement entry message (r0_2).
package app.measurement.flags;

import com.google.android.gms.internal.measurement.GeneratedMessageLite;
import com.google.android.gms.internal.measurement.r0_2;

public final class EntryBuilder extends GeneratedMessageLite.Builder implements MessageAccessor {
    public EntryBuilder() {
        super(new r0_2());
    }
}
