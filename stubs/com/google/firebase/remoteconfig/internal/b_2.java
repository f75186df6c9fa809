// Stand-in for Remote Config's ConfigContainer (R8-renamed internal.b_2): only its ABT experiments array.
package com.google.firebase.remoteconfig.internal;

import org.json.JSONArray;

public final class b_2 {
    // abtExperiments
    public final JSONArray d;

    public b_2(JSONArray abtExperiments) {
        this.d = abtExperiments;
    }
}
