/*
 * Relays full-screen ad events back to AppOpenManager and to the caller of showAdIfAvailable. On
 * dismissal or failed show it clears the shared ad, starts a new load, and invokes the callback
 * with true or false respectively. Showing and dismissal also post ShowOpenAdsEvent with true and
 * false on the default EventBus, bracketing the time the ad covers the screen.
 */
package com.braribex.taskmaster.ads;

import android.util.Log;


import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.braribex.taskmaster.evenbus.ShowOpenAdsEvent;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;

import kotlin.Unit;

public final class FullScreenCallback extends FullScreenContentCallback {

    public final Function1<Boolean, Unit> callback;

    public FullScreenCallback(Function1<? super Boolean, Unit> callback) {
        this.callback = (Function1<Boolean, Unit>) callback;
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public void onAdDismissedFullScreenContent() {
        // Cleared before fetchAd because fetchAd returns at once while an ad is still held;
        // without this no replacement would load.
        AppOpenManager.appOpenAd = null;
        AppOpenManager.INSTANCE.fetchAd();
        this.callback.invoke(Boolean.TRUE);
        // Pairs with the true event posted in onAdShowedFullScreenContent to mark the ad as gone.
        EventBus.getDefault().post(new ShowOpenAdsEvent(false));
        // Joins the parts with " ; " before logging them
        Object[] parts = {"AlexK", "openAd dismiss"};
        String message = "";
        for (int i = 0; i < parts.length; i++) {
            message = i > 0 ? message + " ; " + parts[i] : String.valueOf(parts[i]);
        }
        Log.d("[File_Reader]", message);
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Intrinsics.checkNotNullParameter(adError, "adError");
        // The ad that failed is dropped first, so fetchAd loads a new one for the next attempt.
        AppOpenManager.appOpenAd = null;
        AppOpenManager.INSTANCE.fetchAd();
        this.callback.invoke(Boolean.FALSE);
        Object[] parts = {"AlexK", "openAd fail to show"};
        String message = "";
        for (int i = 0; i < parts.length; i++) {
            message = i > 0 ? message + " ; " + parts[i] : String.valueOf(parts[i]);
        }
        Log.d("[File_Reader]", message);
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public void onAdShowedFullScreenContent() {
        EventBus.getDefault().post(new ShowOpenAdsEvent(true));
    }
}
