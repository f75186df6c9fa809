// Stand-in for Firebase Remote Config (not served here, and Firebase has no project config to run
// with): FirebaseRemoteConfig. It keeps the settings it is given; a fetch reaches no server, so it
// completes with nothing new activated and every key keeps its (empty) default.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.abt.FirebaseABTesting;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class FirebaseRemoteConfig {
    public static final String DEFAULT_VALUE_FOR_STRING = "";

    private static FirebaseRemoteConfig instance;

    // null when A/B testing is absent
    public final FirebaseABTesting firebaseAbt;
    public final ConfigCacheClient activatedConfigsCache;

    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    private FirebaseRemoteConfig() {
        this(null, null);
    }

    public FirebaseRemoteConfig(FirebaseABTesting firebaseAbt, ConfigCacheClient activatedConfigsCache) {
        this.firebaseAbt = firebaseAbt;
        this.activatedConfigsCache = activatedConfigsCache;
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

    // one string map per experiment object
    public static List<Map<String, String>> toExperimentInfoMaps(JSONArray experiments) throws JSONException {
        List<Map<String, String>> result = new ArrayList<>();
        for (int i = 0; i < experiments.length(); i++) {
            JSONObject experiment = experiments.getJSONObject(i);
            Map<String, String> map = new HashMap<>();
            Iterator<String> keys = experiment.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                map.put(key, experiment.getString(key));
            }
            result.add(map);
        }
        return result;
    }
}
