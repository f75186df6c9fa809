// Stand-in for the Google Mobile Ads SDK (not served here): AdRequest. Holds the network extras it is
// given; the stand-in never sends a request anywhere.
package com.google.android.gms.ads;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    final Map<String, Bundle> networkExtras;

    protected AdRequest(Map<String, Bundle> networkExtras) {
        this.networkExtras = new HashMap<>(networkExtras);
    }

    public static class Builder {
        private final Map<String, Bundle> networkExtras = new HashMap<>();

        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle networkExtras) {
            this.networkExtras.put(adapterClass.getName(), networkExtras);
            return this;
        }

        public AdRequest build() {
            return new AdRequest(networkExtras);
        }
    }
}
