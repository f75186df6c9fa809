// Stand-in for datatransport's Uploader: only the event store field app/listeners/ActionDelegate reads.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;

public abstract class Uploader {
    public SQLiteEventStore eventStore;
}
