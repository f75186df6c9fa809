// Stand-in for an ironSource metadata processor (R8-renamed b.b_2): a gives the processed "md" object, or null when there is none.
package com.ironsource.environment.b;

import org.json.JSONObject;

public final class b_2 {
    public static JSONObject a(JSONObject metadata) {
        return metadata;
    }
}
