// Stand-in for datatransport's SynchronizationGuard: only its CriticalSection interface.
package com.google.android.datatransport.runtime.synchronization;

public interface SynchronizationGuard {
    interface CriticalSection<T> {
        T execute();
    }
}
