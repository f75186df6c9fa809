// Stand-in for Remote Config's ConfigContainer: only its ABT experiments array.
package com.google.firebase.remoteconfig.internal;

import org.json.JSONArray;

public final class ConfigContainer {
    public final JSONArray abtExperiments;

    public ConfigContainer(JSONArray abtExperiments) {
        this.abtExperiments = abtExperiments;
    }
}
