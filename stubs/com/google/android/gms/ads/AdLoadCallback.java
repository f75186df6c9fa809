// Stand-in for the Google Mobile Ads SDK (not served here): AdLoadCallback, the base of the full-screen
// ad load callbacks.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
