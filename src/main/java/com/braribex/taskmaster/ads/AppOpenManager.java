/*
 * Holds at most one loaded app-open ad and shows it over the latest started or resumed activity
 * when the app as a whole returns to the foreground. start() registers the singleton for two kinds
 * of events: activity lifecycle callbacks, which keep a weak reference to the current activity,
 * and process lifecycle events, where ON_START calls showAdIfAvailable. The static appOpenAd field
 * is shared with two other classes. LoadCallback sets it after a load begun by fetchAd, and
 * FullScreenCallback clears it after dismissal or a failed show and then fetches again. A flag
 * switched by offShowOpenAds and onShowOpenAds blocks showing without affecting loading.
 */
package com.braribex.taskmaster.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.braribex.taskmaster.App;

import kotlin.jvm.functions.Function1;

import app.helpers.DebugLog;

import java.lang.ref.WeakReference;

import app.consent.GoogleMobileAdsConsentManager;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class AppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {

    public static final AppOpenManager INSTANCE = new AppOpenManager();

    /**
     * Weak so the manager does not keep a finished activity alive; overwritten on every start and
     * resume, emptied on destroy.
     */
    private static WeakReference<Activity> currentActivity;

    /**
     * Package-visible so LoadCallback can set it and FullScreenCallback can clear it; null means
     * no ad is ready.
     */
    static AppOpenAd appOpenAd;

    private static AppOpenAd.AppOpenAdLoadCallback loadCallback;

    /**
     * Read only by showAdIfAvailable; fetchAd ignores it, so ads still load while it is false.
     */
    private static boolean isShowOpenAds = true;

    private AppOpenManager() {
    }

    private final AdRequest getAdRequest() {
        AdRequest adRequestBuild = new AdRequest.Builder().build();
        Intrinsics.checkNotNullExpressionValue(adRequestBuild, "Builder().build()");
        return adRequestBuild;
    }

    /**
     * Starts an asynchronous load unless an ad is already held or consent does not allow requests;
     * the result arrives in LoadCallback, so isAdAvailable stays false until onAdLoaded runs.
     * Throws if the app's consent manager property was never set.
     */
    public final void fetchAd() {
        if (isAdAvailable()) {
            return;
        }
        GoogleMobileAdsConsentManager consentManager = App.getInstance().googleMobileAdsConsentManager;
        if (consentManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("googleMobileAdsConsentManager");
            // Not reached, since the call above always throws.
            throw null;
        }
        if (consentManager.canRequestAds()) {
            loadCallback = new LoadCallback();
            AdRequest adRequest = getAdRequest();
            App app = App.getInstance();
            String adUnitId = "ca-app-pub-0000000000000000/0000000000";
            AppOpenAd.AppOpenAdLoadCallback appOpenAdLoadCallback = loadCallback;
            if (appOpenAdLoadCallback == null) {
                Intrinsics.throwUninitializedPropertyAccessException("loadCallback");
                throw null;
            }
            AppOpenAd.load(app, adUnitId, adRequest, 1, appOpenAdLoadCallback);
        }
    }

    /**
     * Reports false at once whenever nothing is shown: showing is switched off, no activity is
     * tracked, no ad is held (which also starts a fetch), or any exception occurs. When the ad is
     * shown, the result comes later through FullScreenCallback: true after dismissal, false if
     * showing fails.
     */
    public final void showAdIfAvailable(Function1<? super Boolean, Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        try {
            if (!isShowOpenAds) {
                // Joins the parts with " ; " before logging them
                Object[] parts = {"AlexK", "block show openAds"};
                String message = "";
                for (int i = 0; i < parts.length; i++) {
                    message = i > 0 ? message + " ; " + parts[i] : String.valueOf(parts[i]);
                }
                Log.d("[File_Reader]", message);
                callback.invoke(Boolean.FALSE);
            } else {
                // Null only before the first activity start or resume; a destroyed activity leaves
                // an empty but non-null reference.
                if (currentActivity == null) {
                    callback.invoke(Boolean.FALSE);
                    return;
                }
                DebugLog.logDebug("AlexK", "doing show openAd isAdAvailable:" + isAdAvailable() + " ,isShowOpenAds:" + isShowOpenAds + " openAds:" + appOpenAd + " ");
                if (!isAdAvailable()) {
                    DebugLog.logDebug("AlexK", "Can not show ad.");
                    fetchAd();
                    callback.invoke(Boolean.FALSE);
                    return;
                }
                DebugLog.logDebug("AlexK", "doing show openAd.");
                // Attached before show so dismissal and failure reach the caller's callback.
                FullScreenCallback fullScreenCallback = new FullScreenCallback(callback);
                AppOpenAd ad = AppOpenManager.appOpenAd;
                Intrinsics.checkNotNull(ad);
                ad.setFullScreenContentCallback(fullScreenCallback);
                if (currentActivity != null) {
                    AppOpenAd adToShow = AppOpenManager.appOpenAd;
                    Intrinsics.checkNotNull(adToShow);
                    WeakReference<Activity> weakReference = currentActivity;
                    Intrinsics.checkNotNull(weakReference);
                    // If the tracked activity was destroyed, get() returns null, checkNotNull
                    // throws, and the catch below reports false.
                    Activity activity = weakReference.get();
                    Intrinsics.checkNotNull(activity);
                    adToShow.show(activity);
                } else {
                    DebugLog.logDebug("AlexK", "show openAd fail");
                }
            }
        } catch (Exception unused) {
            callback.invoke(Boolean.FALSE);
        }
    }

    /**
     * True from onAdLoaded until dismissal or a failed show clears the field.
     */
    public final boolean isAdAvailable() {
        return appOpenAd != null;
    }

    /**
     * Stays in effect until onShowOpenAds; process ON_START then shows nothing.
     */
    public final void offShowOpenAds() {
        isShowOpenAds = false;
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Clears the reference only when it holds the destroyed activity, so a later activity
        // that already started stays available for showing an ad.
        WeakReference<Activity> weakReference = currentActivity;
        if (weakReference != null && weakReference.get() == activity) {
            Intrinsics.checkNotNull(weakReference);
            weakReference.clear();
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityPreCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Start and resume both overwrite the reference, so the most recent activity wins.
        currentActivity = new WeakReference<>(activity);
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(outState, "outState");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        currentActivity = new WeakReference<>(activity);
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public final void onPause() {
        Log.d("AlexK", "onStop");
    }

    public final void onShowOpenAds() {
        isShowOpenAds = true;
    }

    /**
     * Fires when the app as a whole comes to the foreground, not per activity; EmptyCallback
     * discards the result.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onStart() {
        showAdIfAvailable(EmptyCallback.INSTANCE);
        Log.d("AlexK", "onStart");
    }

    /**
     * Removing before adding keeps repeated calls from registering twice. Nothing is tracked or
     * shown until this runs, and it loads no ad itself.
     */
    public final void start() {
        App.getInstance().unregisterActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().removeObserver(this);
        App.getInstance().registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }
}
