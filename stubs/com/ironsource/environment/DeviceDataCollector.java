// Stand-in for an ironSource device-data collector: collect builds a JSON object of the requested keys from the collected data.
package com.ironsource.environment;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class DeviceDataCollector {
    // the collected values, by key
    public static final Map<String, Object> data = new HashMap<>();

    public static JSONObject collect(List<String> keys) throws JSONException {
        JSONObject result = new JSONObject();
        for (String key : keys) {
            if (data.containsKey(key)) {
                result.put(key, data.get(key));
            }
        }
        return result;
    }
}
