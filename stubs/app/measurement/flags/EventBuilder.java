// Stand-in for the builder of the measurement event message (i0_2).
package app.measurement.flags;

import com.google.android.gms.internal.measurement.GeneratedMessageLite;
import com.google.android.gms.internal.measurement.i0_2;

public final class EventBuilder extends GeneratedMessageLite.Builder implements MessageAccessor {
    public EventBuilder() {
        super(new i0_2());
    }
}
