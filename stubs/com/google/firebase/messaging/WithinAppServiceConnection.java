// Stand-in for Firebase Messaging's WithinAppServiceConnection: only its bind request, which app/listeners/CallbackDelegate finishes.
package com.google.firebase.messaging;

public final class WithinAppServiceConnection {
    public static final class BindRequest {
        public boolean finished;

        public void finish() {
            finished = true;
        }
    }
}
