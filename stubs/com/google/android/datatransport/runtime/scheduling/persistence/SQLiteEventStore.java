// Stand-in for datatransport's SQLiteEventStore: only the members app/listeners/ActionDelegate and app/listeners/CallbackDelegate use.
package com.google.android.datatransport.runtime.scheduling.persistence;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

public abstract class SQLiteEventStore {
    public static final Encoding PROTOBUF_ENCODING = new Encoding("proto");

    // applies the function to the cursor and always closes it
    public static <T> T tryWithCursor(Cursor cursor, Function<Cursor, T> function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    // the row id of the context, or null when it has none
    public abstract Long getTransportContextId(SQLiteDatabase db, TransportContext transportContext);

    public abstract SQLiteDatabase getDb();

    // the batch of events stored for one transport context
    public abstract Object loadBatch(TransportContext transportContext);

    public abstract void recordLogEventDropped(long eventsDroppedCount, LogEventDropped.Reason reason, String logSource);

    public interface Function<T, U> {
        U apply(T input);
    }
}
