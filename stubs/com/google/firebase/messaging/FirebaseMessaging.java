// Stand-in for Firebase Messaging's FirebaseMessaging (not served): only its auto-init holder (R8-renamed field g).
package com.google.firebase.messaging;

public final class FirebaseMessaging {
    public final AutoInit g = new AutoInit();

    public static final class AutoInit {
        public boolean enabled;

        // isEnabled
        public boolean b() {
            return enabled;
        }
    }
}
