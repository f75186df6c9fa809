// Stand-in for Firebase components' Deferred: only its DeferredHandler interface.
package inject;

public interface Deferred<T> {
    // DeferredHandler
    interface Handler<T> {
        void handle(Provider<T> provider);
    }
}
