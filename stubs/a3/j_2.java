// Stand-in for datatransport's Uploader (R8-renamed a3.j_2): only the event store field app/listeners/ActionDelegate reads.
package a3;

public abstract class j_2 {
    // the event store (SQLiteEventStore)
    public com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore c;
}
