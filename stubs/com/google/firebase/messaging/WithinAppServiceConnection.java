// Stand-in for Firebase Messaging's WithinAppServiceConnection: only its bind request, which androidx/core/view/inputmethod/a_2 finishes.
package com.google.firebase.messaging;

public final class WithinAppServiceConnection {
    public static final class BindRequest {
        public boolean finished;

        public void finish() {
            finished = true;
        }
    }
}
