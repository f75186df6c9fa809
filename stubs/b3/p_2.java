// Stand-in for datatransport's SQLiteEventStore (R8-renamed b3.p_2): only the members app/listeners/ActionDelegate uses.
package b3;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public abstract class p_2 {
    // PROTOBUF_ENCODING
    public static final com.google.android.datatransport.Encoding f = new com.google.android.datatransport.Encoding("proto");

    // tryWithCursor: applies the function to the cursor and always closes it
    public static <T> T I(Cursor cursor, b_2<Cursor, T> function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    // getTransportContextId: the row id of the context, or null when it has none
    public abstract Long w(SQLiteDatabase db, com.google.android.datatransport.runtime.TransportContext transportContext);

    // getDb
    public abstract SQLiteDatabase s();

    // loadBatch for one transport context
    public abstract Object G(com.google.android.datatransport.runtime.TransportContext transportContext);

    // SQLiteEventStore.Function
    public interface b_2<T, U> {
        U apply(T input);
    }
}
