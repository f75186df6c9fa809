// Stand-in for Remote Config's FirebaseRemoteConfig (R8-renamed a_2): only the members androidx/core/view/inputmethod/a_2 uses.
package com.google.firebase.remoteconfig;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class a_2 {
    // firebaseAbt, null when A/B testing is absent
    public final com.google.firebase.abt.FirebaseABTesting a;
    // activatedConfigsCache
    public final com.google.firebase.remoteconfig.internal.ConfigCacheClient c;

    public a_2(com.google.firebase.abt.FirebaseABTesting firebaseAbt, com.google.firebase.remoteconfig.internal.ConfigCacheClient activatedConfigsCache) {
        this.a = firebaseAbt;
        this.c = activatedConfigsCache;
    }

    // toExperimentInfoMaps: one string map per experiment object
    public static List<Map<String, String>> b(JSONArray experiments) throws JSONException {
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
