// Stand-in for the Google Mobile Ads SDK (not served here): admanager.AdManagerAdRequest.
package com.google.android.gms.ads.admanager;

import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Only network extras here; the SDK's request also takes custom targeting.
 */
public final class AdManagerAdRequest extends AdRequest {
    private AdManagerAdRequest(Map<String, Bundle> networkExtras) {
        super(networkExtras);
    }

    public static final class Builder {
        private final Map<String, Bundle> networkExtras = new HashMap<>();

        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle networkExtras) {
            this.networkExtras.put(adapterClass.getName(), networkExtras);
            return this;
        }

        public AdManagerAdRequest build() {
            return new AdManagerAdRequest(networkExtras);
        }
    }
}
