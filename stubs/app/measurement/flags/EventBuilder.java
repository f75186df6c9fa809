// Stand-in for the builder of the measurement event message, EventMessage.
package app.measurement.flags;

import com.google.android.gms.internal.measurement.GeneratedMessageLite;
import com.google.android.gms.internal.measurement.MessageLiteOrBuilder;
import com.google.android.gms.internal.measurement.EventMessage;

public final class EventBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public EventBuilder() {
        super(new EventMessage());
    }
}
