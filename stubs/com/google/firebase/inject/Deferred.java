// Stand-in for Firebase components' Deferred: only its DeferredHandler interface.
package com.google.firebase.inject;

public interface Deferred<T> {
    interface DeferredHandler<T> {
        void handle(Provider<T> provider);
    }
}
