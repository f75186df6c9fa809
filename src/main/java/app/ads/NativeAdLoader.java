package app.ads;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.core.state.g_2;
import androidx.fragment.app.e_2;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import b3.m_2;

import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.braribex.taskmaster.R;
import com.braribex.taskmaster.data.NativeAdRemote;

import eb.v_2;

import java.lang.ref.WeakReference;

import network.NetworkChecker;

/**
 * Keeps the loaded native ad in LiveData and holds the context weakly, so the loader never keeps
 * an activity alive.
 */
public final class NativeAdLoader {
    public final String logTag;
    public boolean disabled;
    public final OnPaidEventListener paidEventListener;
    public final MutableLiveData<NativeAdRemote> nativeAdData;
    public final LiveData<NativeAdRemote> nativeAdLiveData;
    public MutableLiveData<Boolean> loadingLiveData;
    public final WeakReference<Context> contextRef;
    public NetworkChecker networkChecker;
    public aa.c_2 disposable;
    
    /**
     * A negative count ends the loading state instead of starting a load. Each call disposes the
     * previous subscription first, so only the newest load reports back.
     */
    public final void loadAds(int repeatCount) {
        if (this.disabled) {
            return;
        }
        if (repeatCount < 0) {
            this.loadingLiveData.postValue(Boolean.FALSE);
            return;
        }
        // The count goes to the error callback together with this loader.
        v_2 repeatCounter = new v_2();
        repeatCounter.a = repeatCount;
        System.currentTimeMillis();
        aa.c_2 disposable = this.disposable;
        if (disposable != null) {
            disposable.dispose();
        }
        g_2 loadTask = new g_2(this);

        // runs the load on the background scheduler and reports to the success and error callbacks
        ga.b_2 observer = new ga.b_2<>(new e_2(this), new a3.g_2(this, repeatCounter));
        new la.a_2<>(loadTask).a(ra.a_2.b).d(ra.a_2.b).b(observer);
        this.disposable = observer;
    }
    
    /**
     * Fills the headline, body, call-to-action and icon views from the ad. An asset the ad lacks
     * is hidden, not left with old content.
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
        // getHeadlineView returns a plain View, so the text is set only when it really is a
        // TextView.
        Object headlineView = adView.getHeadlineView();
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
        if (callToAction == null) {
            // 8 is View.GONE: an ad without call-to-action text shows no empty button.
            adCallToAction.setVisibility(8);
        }
        else {
            adCallToAction.setVisibility(0);
            adCallToAction.setText(nativeAd.getCallToAction());
        }
        if (nativeAd.getIcon() == null) {
            final View view = adView.findViewById(R.id.adAppIcon);
            view.setVisibility(8);
        }
        else {
            final NativeAd.Image icon = nativeAd.getIcon();
            adAppIcon.setImageDrawable(icon.getDrawable());
            adAppIcon.setVisibility(0);
        }
        // Called last, after every asset view is registered and filled.
        adView.setNativeAd(nativeAd);
    }
    
    /**
     * Does nothing while offline.
     */
    public final void refresh() {
        if (!this.networkChecker.isAvailable()) {
            return;
        }
        this.loadAds(1);
    }
    
    public NativeAdLoader(final Context context, final NetworkChecker networkChecker) {
        super();
        this.networkChecker = networkChecker;
        this.logTag = "AdsLoaderManager";
        this.contextRef = new WeakReference<Context>(context);
        this.nativeAdData = new MutableLiveData<NativeAdRemote>();
        // The same object under the read-only LiveData type, for observers.
        this.nativeAdLiveData = this.nativeAdData;
        this.loadingLiveData = new MutableLiveData<Boolean>();
        this.paidEventListener = m_2.b;
    }
}
