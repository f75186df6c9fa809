// Stand-in for an ironSource metadata processor: process gives the processed "md" object, or null when there is none.
package com.ironsource.environment;

import org.json.JSONObject;

public final class MetadataProcessor {
    public static JSONObject process(JSONObject metadata) {
        return metadata;
    }
}
