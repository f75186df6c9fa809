// Stand-in for an R8 merged-lambda class parked in this package (c_2): c is SQLiteEventStore's Cursor::moveToNext function.
package androidx.constraintlayout.core.state;

import android.database.Cursor;

public final class c_2 implements com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore.Function<Cursor, Boolean> {
    public static final c_2 c = new c_2();

    @Override
    public Boolean apply(Cursor cursor) {
        return cursor.moveToNext();
    }
}
