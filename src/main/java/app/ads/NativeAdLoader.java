/*
 * Loads Google Mobile Ads native ads on the RxJava io scheduler. Each loaded ad is published
 * through `nativeAdData`, wrapped in a `NativeAdRemote` with a timestamp id, and `loadingLiveData`
 * is set false. `loadAds` disposes the previous subscription, sends one `AdLoader` request inside
 * `Single.create`, and on error calls itself with the count lowered by one. A count of n therefore
 * allows up to n+1 attempts before false is posted. `refresh` starts a load only when consent
 * allows it, and `bindNativeAdView` fills a native ad layout from a loaded ad.
 */
package app.ads;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.braribex.taskmaster.R;
import com.braribex.taskmaster.data.NativeAdRemote;

import io.reactivex.Single;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Ref;

import app.consent.GoogleMobileAdsConsentManager;

public final class NativeAdLoader {
    public final String logTag;
    /**
     * While true, `loadAds` returns at once and posts nothing.
     */
    public boolean disabled;
    public final OnPaidEventListener paidEventListener;
    public final MutableLiveData<NativeAdRemote> nativeAdData;
    /**
     * Read-only view of the same object as `nativeAdData`, so observers receive every posted ad.
     */
    public final LiveData<NativeAdRemote> nativeAdLiveData;
    /**
     * This class only ever posts FALSE here, when a load succeeds or the attempts run out.
     */
    public MutableLiveData<Boolean> loadingLiveData;
    /**
     * Held weakly so the loader does not keep the context alive.
     */
    public final WeakReference<Context> contextRef;
    public GoogleMobileAdsConsentManager consentManager;
    /**
     * The current load's observer; disposing it at the start of `loadAds` drops the callbacks of
     * an earlier load.
     */
    public io.reactivex.disposables.Disposable disposable;
    
    /**
     * Counts down the remaining retries; for example, `loadAds(1)` fails into `loadAds(0)`, whose
     * failure reaches `loadAds(-1)` and posts false.
     */
    public final void loadAds(int repeatCount) {
        if (this.disabled) {
            return;
        }
        // A negative count ends the retry chain.
        if (repeatCount < 0) {
            this.loadingLiveData.postValue(Boolean.FALSE);
            return;
        }
        Ref.IntRef repeatCounter = new Ref.IntRef();
        repeatCounter.element = repeatCount;
        io.reactivex.disposables.Disposable disposable = this.disposable;
        if (disposable != null) {
            disposable.dispose();
        }
        // One native ad request; a failed load becomes the error below.
        SingleOnSubscribe<NativeAd> loadTask = emitter -> new AdLoader.Builder(this.contextRef.get(), "ca-app-pub-0000000000000000/0000000000")
                .forNativeAd(nativeAd -> {
                    // The paid listener is attached before the ad is handed to subscribers.
                    nativeAd.setOnPaidEventListener(this.paidEventListener);
                    emitter.onSuccess(nativeAd);
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        // `tryOnError` drops an error arriving after the Single has already
                        // finished or been disposed, instead of passing it to RxJava's global
                        // error handler.
                        emitter.tryOnError(new Exception(error.getMessage()));
                    }
                }).build().loadAd(new AdRequest.Builder().build());

        // runs the load on the background scheduler and reports to the success and error callbacks
        io.reactivex.internal.observers.ConsumerSingleObserver<NativeAd> observer = new io.reactivex.internal.observers.ConsumerSingleObserver<>(nativeAd -> {
            // Wraps the ad with the current time in milliseconds as its id.
            NativeAdRemote nativeAdRemote = new NativeAdRemote();
            nativeAdRemote.setId(System.currentTimeMillis());
            nativeAdRemote.setNativeAd(nativeAd);
            this.nativeAdData.postValue(nativeAdRemote);
            this.loadingLiveData.postValue(Boolean.FALSE);
        }, error -> this.loadAds(repeatCounter.element - 1));
        // Callbacks run on an io thread, which is why both `LiveData`s are updated with
        // `postValue`.
        Single.create(loadTask).observeOn(Schedulers.io()).subscribeOn(Schedulers.io()).subscribe(observer);
        // Kept so the next call can dispose it.
        this.disposable = observer;
    }
    
    /**
     * Registers the headline, body, call-to-action and icon views, then fills them from the ad.
     * `setNativeAd` comes last so the view registers the filled assets with this ad.
     */
    public final void bindNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        final TextView adHeadline = adView.findViewById(R.id.ad_headline);
        final TextView adDescription = adView.findViewById(R.id.ad_description);
        final MaterialButton adCallToAction = adView.findViewById(R.id.ad_call_to_action);
        final ShapeableImageView adAppIcon = adView.findViewById(R.id.adAppIcon);
        adView.setHeadlineView(adHeadline);
        adView.setBodyView(adDescription);
        adView.setCallToActionView(adCallToAction);
        adView.setIconView(adAppIcon);
        Object headlineView = adView.getHeadlineView();
        // Text is only set when the registered view is a `TextView`; otherwise the headline is
        // skipped.
        if (!(headlineView instanceof TextView)) {
            headlineView = null;
        }
        final TextView headlineText = (TextView)headlineView;
        if (headlineText != null) {
            headlineText.setText(nativeAd.getHeadline());
        }
        Object descriptionView = adView.getBodyView();
        if (!(descriptionView instanceof TextView)) {
            descriptionView = null;
        }
        final TextView bodyText = (TextView)descriptionView;
        if (bodyText != null) {
            bodyText.setText(nativeAd.getBody());
        }
        final String callToAction = nativeAd.getCallToAction();
        // A null call-to-action hides the button.
        if (callToAction == null) {
            // An ad without call-to-action text shows no empty button.
            adCallToAction.setVisibility(View.GONE);
        }
        else {
            adCallToAction.setVisibility(View.VISIBLE);
            adCallToAction.setText(nativeAd.getCallToAction());
        }
        // An ad without an icon hides the icon view.
        if (nativeAd.getIcon() == null) {
            adView.findViewById(R.id.adAppIcon).setVisibility(View.GONE);
        }
        else {
            adAppIcon.setImageDrawable(nativeAd.getIcon().getDrawable());
            adAppIcon.setVisibility(View.VISIBLE);
        }
        adView.setNativeAd(nativeAd);
    }
    
    /**
     * Does nothing while consent does not allow ad requests.
     */
    public final void refresh() {
        // When allowed, it loads with a count of 1, so up to two attempts are made.
        if (!this.consentManager.canRequestAds()) {
            return;
        }
        this.loadAds(1);
    }
    
    /**
     * `nativeAdLiveData` aliases `nativeAdData`, and the context is held only weakly.
     */
    public NativeAdLoader(final Context context, final GoogleMobileAdsConsentManager consentManager) {
        super();
        this.consentManager = consentManager;
        this.logTag = "AdsLoaderManager";
        this.contextRef = new WeakReference<Context>(context);
        this.nativeAdData = new MutableLiveData<NativeAdRemote>();
        this.nativeAdLiveData = this.nativeAdData;
        this.loadingLiveData = new MutableLiveData<Boolean>();
        this.paidEventListener = adValue -> { };
    }
}
