// Stand-in for Firebase Remote Config (not served here, and Firebase has no project config to run
// with): FirebaseRemoteConfig. It keeps the settings it is given; a fetch reaches no server, so it
// completes with nothing new activated and every key keeps its (empty) default.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseRemoteConfig {
    public static final String DEFAULT_VALUE_FOR_STRING = "";

    private static FirebaseRemoteConfig instance;

    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    private FirebaseRemoteConfig() {
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    // True would mean newly fetched values were activated; nothing is ever fetched here.
    public Task<Boolean> fetchAndActivate() {
        return Tasks.forResult(false);
    }

    // No value is fetched and no defaults are set, so every key reads as the string default.
    public String getString(String key) {
        return DEFAULT_VALUE_FOR_STRING;
    }
}
