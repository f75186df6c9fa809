// Stand-in for datatransport's SynchronizationGuard (R8-renamed c3.b_2): only its CriticalSection interface.
package c3;

public interface b_2 {
    // CriticalSection
    interface a_2<T> {
        T execute();
    }
}
