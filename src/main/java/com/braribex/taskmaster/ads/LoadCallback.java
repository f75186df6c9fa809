/*
 * Receives the result of the AppOpenAd.load started by fetchAd. A loaded ad goes into the shared
 * AppOpenManager.appOpenAd field, making isAdAvailable true. A failure only logs and leaves the
 * field null until the next fetchAd.
 */
package com.braribex.taskmaster.ads;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import kotlin.jvm.internal.Intrinsics;

public final class LoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
        Log.d("AlexK", "Load Open Ads Error: " + loadAdError.getMessage());
    }

    @Override
    public void onAdLoaded(AppOpenAd ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        AppOpenManager.appOpenAd = ad;
        Log.d("AlexK", "Load Open Ads success");
    }
}
