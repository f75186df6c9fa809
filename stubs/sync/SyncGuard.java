// Stand-in for datatransport's SynchronizationGuard: only its CriticalSection interface.
package sync;

public interface SyncGuard {
    interface CriticalSection<T> {
        T execute();
    }
}
