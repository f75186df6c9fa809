// Stand-in for datatransport's SQLiteEventStore: only the members androidx/core/view/inputmethod/a_2 uses.
package eventstore;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

public abstract class EventStore {
    // PROTOBUF_ENCODING
    public static final Encoding ENCODING = new Encoding("proto");

    public abstract void recordDroppedEvent(long count, LogEventDropped.Reason reason, String logSource);

    // SQLiteEventStore.Function
    public interface Function<T, U> {
        U apply(T input);
    }
}
