// Stand-in for Firebase Messaging's TopicsStore: only the queued topic operations.
package com.google.firebase.messaging;

import java.util.ArrayDeque;

public final class TopicsStore {
    public final ArrayDeque<String> operations = new ArrayDeque<>();

    // the next queued topic operation, or null when none is queued
    public String getNextTopicOperation() {
        return operations.peek();
    }
}
