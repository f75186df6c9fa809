// Stand-in for Firebase Messaging's TopicsSubscriber (R8-renamed j_2): only the members androidx/core/view/inputmethod/a_2 uses.
package com.google.firebase.messaging;

import java.util.ArrayDeque;

public final class j_2 {
    // the topics store
    public final TopicsStore h = new TopicsStore();
    // syncScheduledOrRunning
    public boolean g;
    // delay in seconds of the last scheduled sync
    public long lastDelaySeconds = -1;

    // syncWithDelaySecondsInternal: marks a sync as scheduled
    public synchronized void g(long delaySeconds) {
        lastDelaySeconds = delaySeconds;
        g = true;
    }

    public static final class TopicsStore {
        public final ArrayDeque<String> operations = new ArrayDeque<>();

        // getNextTopicOperation, or null when none is queued
        public String a() {
            return operations.peek();
        }
    }
}
