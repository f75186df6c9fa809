/*
 * Loads a bottom banner with Google Mobile Ads `AdManagerAdView` into one of two containers of an
 * ads layout binding. It prefers the adaptive container and falls back to the `layoutGmsAds`
 * container. `loadBannerAd` counts each attempt, destroys the previous view, builds a new one
 * wired to the shared `adListener`, sizes it and requests an ad through `createAdRequest`. The
 * listener made in the constructor shows the container used by the last attempt once an ad loads,
 * and reloads on failure. The caller sets `binding`, `adUnitId` and `collapsible` before loading;
 * `impressionSeen` decides whether `hideBanner` may hide the banner.
 */
package app.ads;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.braribex.taskmaster.App;
import com.braribex.taskmaster.databinding.LayoutAdsBinding;

import app.helpers.SystemServices;

import extensions.ViewExtensions;

import java.io.IOException;

public final class BannerAdLoader {
    /**
     * One listener instance is shared by every banner view this class creates, so its callbacks
     * always act on the current fields.
     */
    public final AdListener adListener;
    /**
     * The banner of the latest attempt; each `loadBannerAd` call destroys the old one and replaces
     * it.
     */
    public AdManagerAdView adView;
    public LayoutAdsBinding binding;
    /**
     * When set, the request asks for a bottom collapsible banner and the fallback container uses
     * wrap-content height; the listener clears it after the third failed attempt.
     */
    public boolean collapsible;
    public String adUnitId;
    public AppCompatActivity activity;
    /**
     * Set by `onAdImpression` and cleared by `destroyBanner`; `hideBanner` hides the layout only
     * while this is false.
     */
    public boolean impressionSeen;
    /**
     * Records which container the last attempt used, so `onAdLoaded` shows that one and hides the
     * other.
     */
    public boolean adaptiveLayoutUsed;
    /**
     * Counts every call of `loadBannerAd`, including retries; the failure handler compares it with
     * 3 and 5.
     */
    public int retryCount;

    // joins the log parts with " ; "
    private static String joinLog(final Object... parts) {
        // For example, parts "LoadBannerAds" and "banner onAdLoaded" give "LoadBannerAds ; banner
        // onAdLoaded"; a null first part becomes "null".
        String s = "";
        int i = 0;
        for (Object o : parts) {
            s = i > 0 ? s + " ; " + o : String.valueOf(o);
            i++;
        }
        return s;
    }

    /**
     * Uses the adaptive container whenever the binding has one, otherwise `layoutGmsAds`; if
     * neither exists, only the attempt counter changes.
     */
    @SuppressLint({"MissingPermission"})
    public final void loadBannerAd() {
        // Counted before any check, so even an attempt with no container counts toward the retry
        // limits.
        ++this.retryCount;
        // A retry replaces the banner of the previous attempt, so that one is destroyed first.
        if (this.adView != null) {
            this.adView.destroy();
        }
        final LayoutAdsBinding binding = this.binding;
        RelativeLayout adaptiveAdView;
        if (binding != null && (adaptiveAdView = binding.adaptiveAdViewBanner) != null) {
            this.adaptiveLayoutUsed = true;
            try {
                final AdManagerAdView adView = new AdManagerAdView(this.activity);
                this.adView = adView;
                adView.setAdUnitId(this.adUnitId);
                this.adView.setAdListener(this.adListener);
                final LayoutAdsBinding binding2 = this.binding;
                RelativeLayout adaptiveAdViewBanner;
                if (binding2 != null) {
                    adaptiveAdViewBanner = binding2.adaptiveAdViewBanner;
                } else {
                    adaptiveAdViewBanner = null;
                }
                // The container is made visible, cleared of the old banner, and given the new
                // view, in that order.
                adaptiveAdViewBanner.setVisibility(View.VISIBLE);
                final LayoutAdsBinding binding3 = this.binding;
                RelativeLayout adaptiveAdViewBanner2;
                if (binding3 != null) {
                    adaptiveAdViewBanner2 = binding3.adaptiveAdViewBanner;
                } else {
                    adaptiveAdViewBanner2 = null;
                }
                adaptiveAdViewBanner2.removeAllViews();
                final LayoutAdsBinding binding4 = this.binding;
                RelativeLayout adaptiveAdViewBanner3;
                if (binding4 != null) {
                    adaptiveAdViewBanner3 = binding4.adaptiveAdViewBanner;
                } else {
                    adaptiveAdViewBanner3 = null;
                }
                adaptiveAdViewBanner3.addView(this.adView);
                final AdManagerAdView adManagerAdView = this.adView;
                AdSize adSize;
                // Collapsible banners size from the whole screen width in dp, for example 1080 px
                // at density 2.75 gives 392 dp; other banners size from the container's own width.
                if (this.collapsible) {
                    final App instance = App.getInstance();
                    final DisplayMetrics displayMetrics = SystemServices.displayMetrics;
                    final float width = (float)displayMetrics.widthPixels;
                    adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(instance, (int)(width / displayMetrics.density));
                } else {
                    final AppCompatActivity activity = this.activity;
                    final LayoutAdsBinding binding5 = this.binding;
                    RelativeLayout bannerLayout = null;
                    if (binding5 != null) {
                        bannerLayout = binding5.adaptiveAdViewBanner;
                    }
                    adSize = this.getAdaptiveAdSize(activity, bannerLayout);
                }
                // The SDK needs the ad size and unit id set on the view before `loadAd` is called.
                adManagerAdView.setAdSize(adSize);
                this.adView.setOnPaidEventListener(adValue -> { });
                this.adView.loadAd(this.createAdRequest(this.collapsible));
            }
            catch (Exception ex) {
                // If setup throws before the request is sent, no listener callback arrives, so the
                // failure retry path does not run for this attempt.
                Log.e("[File_Reader]", joinLog("LoadBannerAds", "Error load Ads"));
            }
        }
        else {
            final LayoutAdsBinding binding6 = this.binding;
            // Fallback container; `adaptiveLayoutUsed` is cleared so `onAdLoaded` shows this
            // container instead.
            if (binding6 != null && (adaptiveAdView = binding6.layoutGmsAds) != null) {
                this.adaptiveLayoutUsed = false;
                try {
                    // never runs; only declares IOException for the handler below
                    if (false) {
                        throw (IOException) null;
                    }
                    RelativeLayout layoutGmsAds = null;
                    if (binding6 != null) {
                        layoutGmsAds = binding6.layoutGmsAds;
                    }
                    layoutGmsAds.removeAllViews();
                    final AdManagerAdView adMobView = new AdManagerAdView(this.activity);
                    this.adView = adMobView;
                    adMobView.setAdListener(this.adListener);
                    int height;
                    if (this.collapsible) {
                        // A collapsible banner sets its own height.
                        height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    }
                    else {
                        // 60 dp in pixels, for example 165 px at density 2.75.
                        height = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60.0f, SystemServices.displayMetrics);
                    }
                    // The banner spans the full width at the bottom, with the height chosen above.
                    final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
                    layoutParams.gravity = Gravity.BOTTOM;
                    layoutGmsAds.addView(adMobView, layoutParams);
                    adMobView.setAdUnitId(this.adUnitId);
                    final App instance = App.getInstance();
                    final DisplayMetrics displayMetrics = SystemServices.displayMetrics;
                    final float width = (float)displayMetrics.widthPixels;
                    // This path always sizes from the full screen width in dp, whether or not the
                    // banner is collapsible.
                    adMobView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(instance, (int)(width / SystemServices.displayMetrics.density)));
                    adMobView.setOnPaidEventListener(adValue -> { });
                    adMobView.loadAd(this.createAdRequest(this.collapsible));
                }
                catch (IOException ex) {
                    Log.d("[File_Reader]", joinLog("LoadBannerAds", new StringBuilder("Error loading banner ad : ").append(ex.getMessage()).toString()));
                }
            }
        }
    }

    /**
     * `adUnitId` starts empty and must be assigned before the first load.
     */
    public BannerAdLoader(final AppCompatActivity activity) {
        this.activity = activity;
        this.adUnitId = "";
        this.adListener = new AdListener() {
            public void onAdLoaded() {
                super.onAdLoaded();
                Log.d("[File_Reader]", joinLog("LoadBannerAds", "banner onAdLoaded"));
                final LayoutAdsBinding binding = BannerAdLoader.this.binding;
                if (binding != null) {
                    // Reveals the whole ads layout once any banner has loaded.
                    final View root = binding.getRoot();
                    if (root != null) {
                        root.setVisibility(View.VISIBLE);
                    }
                }
                final LayoutAdsBinding binding2 = BannerAdLoader.this.binding;
                RelativeLayout adaptiveAdViewBanner;
                if (binding2 != null) {
                    adaptiveAdViewBanner = binding2.adaptiveAdViewBanner;
                } else {
                    adaptiveAdViewBanner = null;
                }
                // Exactly one of the two containers stays visible: the one the successful attempt
                // used.
                ViewExtensions.setVisible(adaptiveAdViewBanner, BannerAdLoader.this.adaptiveLayoutUsed);
                final LayoutAdsBinding binding3 = BannerAdLoader.this.binding;
                RelativeLayout layoutGmsAds;
                if (binding3 != null) {
                    layoutGmsAds = binding3.layoutGmsAds;
                } else {
                    layoutGmsAds = null;
                }
                ViewExtensions.setVisible(layoutGmsAds, !BannerAdLoader.this.adaptiveLayoutUsed);
                final LayoutAdsBinding binding4 = BannerAdLoader.this.binding;
                FrameLayout layoutAd;
                if (binding4 != null) {
                    layoutAd = binding4.layoutAd;
                } else {
                    layoutAd = null;
                }
                layoutAd.setVisibility(View.VISIBLE);
            }

            public void onAdFailedToLoad(final LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                Log.d("[File_Reader]", joinLog("LoadBannerAds", "banner onAdFailedToLoad"));
                // Retries until three attempts have been counted; a retry is the only new load.
                if (BannerAdLoader.this.retryCount < 3) {
                    BannerAdLoader.this.loadBannerAd();
                    return;
                }
                final int count = BannerAdLoader.this.retryCount;
                // After the third failure a collapsible banner is retried once as a normal banner,
                // with `retryCount` becoming 4. Because `collapsible` is now false, a fourth
                // failure stops. A banner that was never collapsible stops after three attempts.
                if ((3 <= count && count < 5) && BannerAdLoader.this.collapsible) {
                    BannerAdLoader.this.collapsible = false;
                    BannerAdLoader.this.loadBannerAd();
                }
            }

            public void onAdClosed() {
                super.onAdClosed();
                Log.d("[File_Reader]", joinLog("LoadBannerAds", "banner collapsible close"));
            }

            public void onAdOpened() {
                super.onAdOpened();
                Log.d("[File_Reader]", joinLog("LoadBannerAds", "banner collapsible open"));
            }

            public void onAdImpression() {
                super.onAdImpression();
                Log.d("[File_Reader]", joinLog("LoadBannerAds", "banner onAdImpression"));
                // Once set, `hideBanner` no longer hides the layout.
                BannerAdLoader.this.impressionSeen = true;
            }
        };
    }

    /**
     * Every request carries a PG maximum content rating. A collapsible request also adds
     * "collapsible" = "bottom"; both go in the AdMob adapter's network extras bundle.
     */
    public final AdManagerAdRequest createAdRequest(final boolean collapsible) {
        final Bundle bundle = new Bundle();
        bundle.putString("max_ad_content_rating", "PG");
        if (collapsible) {
            bundle.putString("collapsible", "bottom");
        }
        final AdManagerAdRequest.Builder builder = new AdManagerAdRequest.Builder();
        builder.addNetworkExtrasBundle(AdMobAdapter.class, bundle);
        return builder.build();
    }

    /**
     * Converts the container width from pixels to dp. If the view has not been laid out and
     * reports width 0, the screen width is used instead; for example 1080 px at density 3.0 gives
     * 360 dp.
     */
    public final AdSize getAdaptiveAdSize(final AppCompatActivity appCompatActivity, final View view) {
        final Display defaultDisplay = appCompatActivity.getWindowManager().getDefaultDisplay();
        final DisplayMetrics outMetrics = new DisplayMetrics();
        defaultDisplay.getMetrics(outMetrics);
        final float density = outMetrics.density;
        float width = view.getWidth();
        if (width == 0.0f) {
            width = (float)outMetrics.widthPixels;
        }
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(appCompatActivity, (int)(width / density));
    }

    /**
     * Resets the impression flag, destroys the current banner and hides the ads layout root.
     */
    public final void destroyBanner() {
        this.impressionSeen = false;
        final AdManagerAdView adView = this.adView;
        if (adView != null) {
            adView.removeAllViews();
            this.adView.destroy();
        }
        final LayoutAdsBinding binding = this.binding;
        View root = null;
        if ((binding != null ? binding.getRoot() : null) != null) {
            final LayoutAdsBinding binding2 = this.binding;
            if (binding2 != null) {
                root = binding2.getRoot();
            }
            ViewExtensions.gone(root);
        }
    }

    /**
     * Hides the ad frame only if no impression was recorded; a banner that has been seen stays
     * visible.
     */
    public final void hideBanner() {
        if (!this.impressionSeen) {
            final LayoutAdsBinding binding = this.binding;
            View layoutAd = null;
            if ((binding != null ? binding.layoutAd : null) != null) {
                layoutAd = this.binding.layoutAd;
                layoutAd.setVisibility(View.GONE);
            }
        }
    }
}
