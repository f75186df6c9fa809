/*
 * Shows a welcome-back screen with a native ad and a button that leads to the intro screen.
 * initializeData creates a Single that requests one native ad on the IO scheduler, then binds the
 * loaded ad into nativeAdView on the main thread through the injected NativeAdLoader. Errors from
 * that Single are dropped. While the fragment exists it is registered on the default EventBus, and
 * ShowOpenAdsEvent shows or hides the ad view.
 */
package com.braribex.taskmaster.ui.component.splash;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.braribex.taskmaster.R;
import com.braribex.taskmaster.data.NativeAdRemote;
import com.braribex.taskmaster.databinding.FragmentWelcomebackBinding;
import com.braribex.taskmaster.evenbus.ShowOpenAdsEvent;
import com.braribex.taskmaster.local.LocalStorage;
import com.braribex.taskmaster.ui.MainViewModel;

import extensions.ViewExtensions;

import app.ads.NativeAdLoader;

import java.util.Objects;


import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import io.reactivex.internal.observers.ConsumerSingleObserver;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.SingleEmitter;
import io.reactivex.Single;
import io.reactivex.Scheduler;

public final class WelcomeBackFragment extends Hilt_WelcomeBackFragment<FragmentWelcomebackBinding, MainViewModel> {
    /**
     * Both fields are injected. Their getters throw if a field is read before injection.
     */
    public LocalStorage localStorage;
    public NativeAdLoader globalNativeAdsManager;

    public final LocalStorage getLocalStorage() {
        LocalStorage storage = this.localStorage;
        if (storage == null) {
            Intrinsics.throwUninitializedPropertyAccessException("localStorage");
            throw null;
        }

        return storage;
    }

    public final void setLocalStorage(LocalStorage localStorage) {
        Intrinsics.checkNotNullParameter(localStorage, "<set-?>");
        this.localStorage = localStorage;
    }

    public final NativeAdLoader getGlobalNativeAdsManager() {
        NativeAdLoader adsManager = this.globalNativeAdsManager;
        if (adsManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("globalNativeAdsManager");
            throw null;
        }

        return adsManager;
    }

    public final void setGlobalNativeAdsManager(NativeAdLoader globalNativeAdsManager) {
        Intrinsics.checkNotNullParameter(globalNativeAdsManager, "<set-?>");
        this.globalNativeAdsManager = globalNativeAdsManager;
    }

    public int getContentViewId() {
        return R.layout.fragment_welcomeback;

    }

    public void initializeViews() {
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregister in onDestroy, so the bus never keeps a destroyed fragment as a
        // subscriber.
        EventBus.getDefault().register(this);
    }

    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void onDestroyView() {
        super.onDestroyView();
    }

    @SuppressLint("CheckResult")
    public void initializeData() {
        // Nothing runs until subscribe below. subscribeOn then starts the ad request on an IO
        // thread.
        Single<NativeAd> nativeAdsTask = this.singleNativeAdsTask();
        Scheduler scheduler = Schedulers.io();
        Objects.requireNonNull(scheduler, "scheduler == null");
        nativeAdsTask
                .subscribeOn(scheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ConsumerSingleObserver<>((it) -> {
                    showNativeAdResult(this, it);
                }, WelcomeBackFragment::ignoreNativeAdError));
    }

    public void registerListeners() {
        this.getDataBinding().btnContinue.setOnClickListener((v) -> {
            navigateToNext(this, v);
        });
    }

    private final Single<NativeAd> singleNativeAdsTask() {
        // Single.create defers the request until subscription. The emitter is completed later from
        // the ad loader's callback.
        return Single.create((emitter) -> {
            requestNativeAd(this, emitter);
        });
    }

    @Subscribe
    public final void onShowOpenAdsEvent(ShowOpenAdsEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // true shows the native ad view and false hides it. The event carries only this flag, not
        // an ad.
        if (event.isShow()) {
            NativeAdView nativeAdView = this.getDataBinding().nativeAdView;
            Intrinsics.checkNotNullExpressionValue(nativeAdView, "dataBinding.nativeAdView");
            ViewExtensions.show(nativeAdView);
        } else {
            NativeAdView nativeAdView = this.getDataBinding().nativeAdView;
            Intrinsics.checkNotNullExpressionValue(nativeAdView, "dataBinding.nativeAdView");
            ViewExtensions.hide(nativeAdView);
        }

    }

    private static final void requestNativeAd(WelcomeBackFragment fragment, SingleEmitter emitter) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        Context context = fragment.requireContext();
        AdLoader.Builder builder = new AdLoader.Builder(context, "YOUR_NATIVE_AD_UNIT_ID");
        // Video in the native ad starts muted.
        VideoOptions videoOptions = (new VideoOptions.Builder()).setStartMuted(true).build();
        Intrinsics.checkNotNullExpressionValue(videoOptions, "Builder().setStartMuted(true).build()");
        NativeAdOptions nativeAdOptions = (new NativeAdOptions.Builder()).setVideoOptions(videoOptions).build();
        Intrinsics.checkNotNullExpressionValue(nativeAdOptions, "Builder().setVideoOptions(videoOptions).build()");
        builder.forNativeAd((nativeAd) -> {
            emitNativeAdResult(emitter, nativeAd);
        }).withNativeAdOptions(nativeAdOptions).withAdListener(new AdListener() {
            // Load failures are not passed to the emitter. On failure the Single neither succeeds
            // nor errors, and no ad is bound.
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                Intrinsics.checkNotNullParameter(error, "error");
            }

            @Override public void onAdLoaded() {
            }

            @Override
            public void onAdImpression() {
                super.onAdImpression();
            }
        }).build().loadAd((new AdManagerAdRequest.Builder()).build());
    }

    private static final void emitNativeAdResult(SingleEmitter emitter, NativeAd it) {
        Intrinsics.checkNotNullParameter(emitter, "$emitter");
        Intrinsics.checkNotNullParameter(it, "it");
        // Skips delivery if the subscriber has already disposed, since the ad can arrive after
        // that.
        if (!emitter.isDisposed()) {
            emitter.onSuccess(it);
        }

    }

    private static final void showNativeAdResult(WelcomeBackFragment fragment, NativeAd it) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        NativeAdRemote adRemote = new NativeAdRemote();
        // The NativeAdRemote built here takes the current time in milliseconds as its id.
        adRemote.setId(System.currentTimeMillis());
        adRemote.setNativeAd(it);
        NativeAdLoader adsManager = fragment.getGlobalNativeAdsManager();
        Intrinsics.checkNotNullExpressionValue(it, "it");
        NativeAdView nativeAdView = fragment.getDataBinding().nativeAdView;
        Intrinsics.checkNotNullExpressionValue(nativeAdView, "dataBinding.nativeAdView");
        // Binding goes through the injected loader, which fills the layout's nativeAdView with
        // this ad.
        adsManager.bindNativeAdView(it, nativeAdView);
    }

    private static final void ignoreNativeAdError(Throwable error) {
    }

    public static final void navigateToNext(WelcomeBackFragment fragment, View it) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        NavController navController = fragment.findNavControllerSafety();
        // Without a NavController the tap is ignored.
        if (navController != null) {
            navController.navigate(R.id.action_welcomeFragment_to_intro_Fragment);
        }

    }
}
