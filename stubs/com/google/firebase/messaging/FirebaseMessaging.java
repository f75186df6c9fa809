// Stand-in for Firebase Messaging's FirebaseMessaging (not served): only its auto-init holder.
package com.google.firebase.messaging;

public final class FirebaseMessaging {
    public final AutoInit autoInit = new AutoInit();

    public static final class AutoInit {
        public boolean enabled;

        public boolean isEnabled() {
            return enabled;
        }
    }
}
