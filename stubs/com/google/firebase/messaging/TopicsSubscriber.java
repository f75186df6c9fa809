// Stand-in for Firebase Messaging's TopicsSubscriber: only the members app/listeners/CallbackDelegate uses.
package com.google.firebase.messaging;

public final class TopicsSubscriber {
    public final TopicsStore store = new TopicsStore();
    public boolean syncScheduledOrRunning;
    // delay in seconds of the last scheduled sync
    public long lastDelaySeconds = -1;

    // marks a sync as scheduled
    public synchronized void syncWithDelaySecondsInternal(long delaySeconds) {
        lastDelaySeconds = delaySeconds;
        syncScheduledOrRunning = true;
    }
}
