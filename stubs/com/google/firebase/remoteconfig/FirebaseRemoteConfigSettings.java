// Stand-in for Firebase Remote Config (not served here): FirebaseRemoteConfigSettings.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigSettings {
    private final long fetchTimeoutInSeconds;

    private FirebaseRemoteConfigSettings(Builder builder) {
        this.fetchTimeoutInSeconds = builder.fetchTimeoutInSeconds;
    }

    public static class Builder {
        // The SDK's default fetch timeout.
        private long fetchTimeoutInSeconds = 60L;

        public Builder setFetchTimeoutInSeconds(long duration) {
            this.fetchTimeoutInSeconds = duration;
            return this;
        }

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings(this);
        }
    }
}
