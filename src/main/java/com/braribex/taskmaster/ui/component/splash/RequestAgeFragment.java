/*
 * Shows a screen where the user picks an age range and a gender, highlights the chosen option in
 * each group, and fills a native ad slot on the same screen. A tap on an option layout writes the
 * `old` or `gender` field and redraws only that group through bindViewOld or bindViewGender.
 * Continue logs both enum names and navigates to the confirm-email destination. initializeData
 * wraps an AdLoader request in a Single that loads on the io scheduler and binds the ad on the
 * main thread, with the subscription held by the AutoDisposable from getAutoDisposable. An
 * EventBus subscription, live from onCreate to onDestroy, hides or shows the ad view on each
 * ShowOpenAdsEvent.
 */
package com.braribex.taskmaster.ui.component.splash;

import android.content.Context;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.navigation.NavController;

import app.ads.NativeAdLoader;

import app.helpers.AnalyticsLogger;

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
import com.braribex.taskmaster.data.model.RequestAge;
import com.braribex.taskmaster.data.model.RequestGender;
import com.braribex.taskmaster.databinding.FragmentRequestAgeBinding;
import com.braribex.taskmaster.evenbus.ShowOpenAdsEvent;
import com.braribex.taskmaster.local.LocalStorage;
import com.braribex.taskmaster.ui.MainViewModel;
import com.braribex.taskmaster.ui.base.AutoDisposable;

import dagger.hilt.android.AndroidEntryPoint;

import extensions.ViewExtensions;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;

import java.util.Objects;

@AndroidEntryPoint
public final class RequestAgeFragment extends Hilt_RequestAgeFragment<FragmentRequestAgeBinding, MainViewModel> {

    /**
     * Current age choice. It starts at NONE, so no age option is highlighted and navigateToNext
     * logs "NONE" until the user taps one; only the age select handlers change it.
     */
    private RequestAge old = RequestAge.NONE;
    /**
     * Current gender choice, with the same NONE start. Only selectFemaleBody and selectMaleBody
     * change it, so once set it can never go back to NONE on this instance.
     */
    private RequestGender gender = RequestGender.NONE;
    /**
     * Hilt field injection needs a non-private field. Until Hilt injects the fragment it stays
     * null and getLocalStorage throws.
     */
    public @Inject LocalStorage localStorage;

    /**
     * The Single is cold: nothing loads until subscribe, and each subscription runs
     * configureNativeAdLoader once with its own emitter, issuing a fresh ad request.
     */
    private Single<NativeAd> singleNativeAdsTask() {
        return Single.create(emitter -> configureNativeAdLoader(
            this, emitter
        ));
    }

    /**
     * Called by the base class to start the ad load. The subscription's lifetime is tied to the
     * fragment's AutoDisposable, so no separate cleanup is done here.
     */
    @Override
    public void initializeData() {
        AutoDisposable autoDisposable = getAutoDisposable();
        Single<NativeAd> nativeAdTask = singleNativeAdsTask();
        Scheduler mainScheduler = io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
        Objects.requireNonNull(mainScheduler, "scheduler == null");
        // A success goes to onNativeAdReceived and an error to ignoreLoadError. Because an error
        // consumer is supplied, the error is handled here and does not reach RxJava's global error
        // handler.
        io.reactivex.internal.observers.ConsumerSingleObserver<NativeAd> observer = new io.reactivex.internal.observers.ConsumerSingleObserver<>(nativeAd -> onNativeAdReceived(
            this, nativeAd
        ), error -> ignoreLoadError(error));
        // subscribeOn(io) makes the Single.create body, and so configureNativeAdLoader, run on an
        // io thread wherever it sits in the chain. observeOn moves both callbacks to the main
        // thread, where the view binding is touched.
        nativeAdTask
            .observeOn(mainScheduler)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .subscribe(observer);
        // Once the AutoDisposable disposes this observer, emitter.isDisposed() turns true and
        // emitNativeAd drops any ad that arrives late.
        autoDisposable.add(observer);
    }

	/**
	 * The ad is passed on only when isDisposed() is false.
	 */
	private static final void emitNativeAd(SingleEmitter emitter, NativeAd nativeAd) {
        // Besides the disposal check, the Single.create emitter honours only its first success. If
        // forNativeAd fired twice, only the first ad would be bound.
        if (!emitter.isDisposed()) emitter.onSuccess(nativeAd);
    }
/**
 * Read through getGlobalNativeAdsManager, which throws instead of returning null if injection has
 * not happened yet.
 */
@Inject
    public NativeAdLoader globalNativeAdsManager;

    /**
     * Receives only errors raised inside the Single itself, such as an IllegalStateException from
     * requireContext in configureNativeAdLoader, which Single.create passes to onError. Ad load
     * failures go to the AdListener's onAdFailedToLoad instead.
     */
    private static final void ignoreLoadError(Throwable e) {
        // Load errors are ignored.
    }

/**
 * Runs on the main thread because of observeOn in initializeData. The NativeAdRemote gets the
 * current millisecond clock value as its id and holds the ad. The ad itself is drawn into
 * nativeAdView by the injected loader's bindNativeAdView.
 */
private static final void onNativeAdReceived(RequestAgeFragment fragment, NativeAd nativeAd) {
        NativeAdRemote nativeAdRemote = new NativeAdRemote();
        nativeAdRemote.setId(System.currentTimeMillis());
        nativeAdRemote.setNativeAd(nativeAd);
        fragment.getGlobalNativeAdsManager().bindNativeAdView(nativeAd, fragment.getDataBinding().nativeAdView);
    }

    /**
     * Runs inside Single.create on an io thread. requireContext throws if the fragment is
     * detached, and that exception becomes the Single's error.
     */
    private static final void configureNativeAdLoader(RequestAgeFragment fragment, SingleEmitter emitter) {
        Context context = fragment.requireContext();
        AdLoader.Builder builder = new AdLoader.Builder(context, "ca-app-pub-0000000000000000/0000000000");
        // Video creatives in the native ad start muted, and the options object carries this
        // setting into the loader.
        VideoOptions videoOptions = new VideoOptions.Builder()
            .setStartMuted(true)
            .build();
        NativeAdOptions nativeAdOptions = new NativeAdOptions.Builder()
            .setVideoOptions(videoOptions)
            .build();
        // The success path runs only through forNativeAd, which hands each loaded ad to
        // emitNativeAd. The listener callbacks below never touch the emitter. loadAd with a
        // default AdManagerAdRequest starts the request.
        builder.forNativeAd(nativeAd -> emitNativeAd(emitter, nativeAd))
            .withNativeAdOptions(nativeAdOptions)
            .withAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    }

                @Override
                public void onAdFailedToLoad(LoadAdError error) {
                }

                @Override
                public void onAdImpression() {
                    super.onAdImpression();
                }
            }).build().loadAd(new AdManagerAdRequest.Builder().build());
    }

    /**
     * Draws both groups from the current fields. On a fresh instance both are NONE, so every
     * option starts unselected. Calling it again restores the highlights from whatever values the
     * fields hold.
     */
    @Override
    public void initializeViews() {
        bindViewOld();
        bindViewGender();
    }

    /**
     * Every branch sets background, check icon and text colour for both options, so the result
     * depends only on `gender`, never on earlier view state. For example, after a tap on female,
     * lytFemale gets bg_option_selected, imgDoneFemale is shown and txtFemale turns colorPrimary,
     * while the male option is reset to unselected.
     */
    private void bindViewGender() {
        switch (gender) {
            case MALE:
                getDataBinding().lytMale.setBackgroundResource(R.drawable.bg_option_selected);
                getDataBinding().lytFemale.setBackgroundResource(R.drawable.bg_option_unselected);
                ViewExtensions.show(getDataBinding().imgDoneMale);
                ViewExtensions.hide(getDataBinding().imgDoneFemale);
                getDataBinding().txtFemale.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_text_unselected));
                getDataBinding().txtMale.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary));
                break;
            case FEMALE:
                getDataBinding().lytMale.setBackgroundResource(R.drawable.bg_option_unselected);
                getDataBinding().lytFemale.setBackgroundResource(R.drawable.bg_option_selected);
                ViewExtensions.hide(getDataBinding().imgDoneMale);
                ViewExtensions.show(getDataBinding().imgDoneFemale);
                getDataBinding().txtMale.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_text_unselected));
                getDataBinding().txtFemale.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary));
                break;
            case NONE:
                getDataBinding().lytMale.setBackgroundResource(R.drawable.bg_option_unselected);
                getDataBinding().lytFemale.setBackgroundResource(R.drawable.bg_option_unselected);
                ViewExtensions.hide(getDataBinding().imgDoneMale);
                ViewExtensions.hide(getDataBinding().imgDoneFemale);
                getDataBinding().txtMale.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_text_unselected));
                getDataBinding().txtFemale.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_text_unselected));
                break;
        }
    }

    /**
     * Same scheme as bindViewGender across five options: exactly one option is marked selected, or
     * none for NONE. For example, FROM25TO34 gives lyt2534 the selected background, shows only
     * imgDone2534 and colours only txt2534 with colorPrimary.
     */
    private void bindViewOld() {
        switch (old) {
            case UNDER18:
                getDataBinding().lytUnder18.setBackgroundResource(R.drawable.bg_option_selected);
                getDataBinding().lyt1824.setBackgroundResource(R.drawable.bg_option_unselected);
                getDataBinding().lyt2534.setBackgroundResource(R.drawable.bg_option_unselected);
                getDataBinding().lyt3545.setBackgroundResource(R.drawable.bg_option_unselected);
                getDataBinding().lytOver45.setBackgroundResource(R.drawable.bg_option_unselected);
                ViewExtensions.show(getDataBinding().imgDoneUnder18);
                ViewExtensions.hide(getDataBinding().imgDone1824);
                ViewExtensions.hide(getDataBinding().imgDone2534);
                ViewExtensions.hide(getDataBinding().imgDone3545);
                ViewExtensions.hide(getDataBinding().imgDoneOver45);
                getDataBinding().txtUnder18.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary));
                getDataBinding().txt1824.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_text_unselected));
                getDataBinding().txt2534.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_text_unselected));
                getDataBinding().txt3545.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_text_unselected));
                getDataBinding().txtOver45.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_text_unselected));
                break;
            case FROM18TO24:
                getDataBinding().lytUnder18.setBackgroundResource(R.drawable.bg_option_unselected);
                getDataBinding().lyt1824.setBackgroundResource(R.drawable.bg_option_selected);
                getDataBinding().lyt2534.setBackgroundResource(R.drawable.bg_option_unselected);
                getDataBinding().lyt3545.setBackgroundResource(R.drawable.bg_option_unselected);
                getDataBinding().lytOver45.setBackgroundResource(R.drawable.bg_option_unselected);
                ViewExtensions.hide(getDataBinding().imgDoneUnder18);
                ViewExtensions.show(getDataBinding().imgDone1824);
                ViewExtensions.hide(getDataBinding().imgDone2534);
                ViewExtensions.hide(getDataBinding().imgDone3545);
                ViewExtensions.hide(getDataBinding().imgDoneOver45);
                getDataBinding().txtUnder18.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_text_unselected));
                getDataBinding().txt1824.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary));
                getDataBinding().txt2534.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_text_unselected));
                getDataBinding().txt3545.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_text_unselected));
                getDataBinding().txtOver45.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_text_unselected));
                break;
            case FROM25TO34:
                getDataBinding().lytUnder18.setBackgroundResource(R.drawable.bg_option_unselected);
                getDataBinding().lyt1824.setBackgroundResource(R.drawable.bg_option_unselected);
                getDataBinding().lyt2534.setBackgroundResource(R.drawable.bg_option_selected);
                getDataBinding().lyt3545.setBackgroundResource(R.drawable.bg_option_unselected);
                getDataBinding().lytOver45.setBackgroundResource(R.drawable.bg_option_unselected);
                ViewExtensions.hide(getDataBinding().imgDoneUnder18);
                ViewExtensions.hide(getDataBinding().imgDone1824);
                ViewExtensions.show(getDataBinding().imgDone2534);
                ViewExtensions.hide(getDataBinding().imgDone3545);
                ViewExtensions.hide(getDataBinding().imgDoneOver45);
                getDataBinding().txtUnder18.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_text_unselected));
                getDataBinding().txt1824.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_text_unselected));
                getDataBinding().txt2534.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary));
                getDataBinding().txt3545.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_text_unselected));
                getDataBinding().txtOver45.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_text_unselected));
                break;
            case FROM35TO45:
                getDataBinding().lytUnder18.setBackgroundResource(R.drawable.bg_option_unselected);
                getDataBinding().lyt1824.setBackgroundResource(R.drawable.bg_option_unselected);
                getDataBinding().lyt2534.setBackgroundResource(R.drawable.bg_option_unselected);
                getDataBinding().lyt3545.setBackgroundResource(R.drawable.bg_option_selected);
                getDataBinding().lytOver45.setBackgroundResource(R.drawable.bg_option_unselected);
                ViewExtensions.hide(getDataBinding().imgDoneUnder18);
                ViewExtensions.hide(getDataBinding().imgDone1824);
                ViewExtensions.hide(getDataBinding().imgDone2534);
                ViewExtensions.show(getDataBinding().imgDone3545);
                ViewExtensions.hide(getDataBinding().imgDoneOver45);
                getDataBinding().txtUnder18.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_text_unselected));
                getDataBinding().txt1824.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_text_unselected));
                getDataBinding().txt2534.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_text_unselected));
                getDataBinding().txt3545.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary));
                getDataBinding().txtOver45.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_text_unselected));
                break;
            // Java matches NONE to its own label even though that label comes after default. So
            // this branch handles OVER45 and any constant without a label, and highlights the
            // over-45 option.
            default:
                getDataBinding().lytUnder18.setBackgroundResource(R.drawable.bg_option_unselected);
                getDataBinding().lyt1824.setBackgroundResource(R.drawable.bg_option_unselected);
                getDataBinding().lyt2534.setBackgroundResource(R.drawable.bg_option_unselected);
                getDataBinding().lyt3545.setBackgroundResource(R.drawable.bg_option_unselected);
                getDataBinding().lytOver45.setBackgroundResource(R.drawable.bg_option_selected);
                ViewExtensions.hide(getDataBinding().imgDoneUnder18);
                ViewExtensions.hide(getDataBinding().imgDone1824);
                ViewExtensions.hide(getDataBinding().imgDone2534);
                ViewExtensions.hide(getDataBinding().imgDone3545);
                ViewExtensions.show(getDataBinding().imgDoneOver45);
                getDataBinding().txtUnder18.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_text_unselected));
                getDataBinding().txt1824.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_text_unselected));
                getDataBinding().txt2534.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_text_unselected));
                getDataBinding().txt3545.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_text_unselected));
                getDataBinding().txtOver45.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary));
                break;
            // NONE clears all five options, which is the state shown before the user has picked an
            // age.
            case NONE:
                getDataBinding().lytUnder18.setBackgroundResource(R.drawable.bg_option_unselected);
                getDataBinding().lyt1824.setBackgroundResource(R.drawable.bg_option_unselected);
                getDataBinding().lyt2534.setBackgroundResource(R.drawable.bg_option_unselected);
                getDataBinding().lyt3545.setBackgroundResource(R.drawable.bg_option_unselected);
                getDataBinding().lytOver45.setBackgroundResource(R.drawable.bg_option_unselected);
                ViewExtensions.hide(getDataBinding().imgDoneUnder18);
                ViewExtensions.hide(getDataBinding().imgDone1824);
                ViewExtensions.hide(getDataBinding().imgDone2534);
                ViewExtensions.hide(getDataBinding().imgDone3545);
                ViewExtensions.hide(getDataBinding().imgDoneOver45);
                getDataBinding().txtUnder18.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_text_unselected));
                getDataBinding().txt1824.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_text_unselected));
                getDataBinding().txt2534.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_text_unselected));
                getDataBinding().txt3545.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_text_unselected));
                getDataBinding().txtOver45.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_text_unselected));
                break;
        }
    }

    /**
     * Layout resource for this screen; FragmentRequestAgeBinding is the binding class generated
     * from fragment_request_age.
     */
    @Override
    public int getContentViewId() {
        return R.layout.fragment_request_age;
    }

    /**
     * Each option layout gets its own handler that writes one field and redraws only its group.
     * Continue does not check the choices, so it works even while both are NONE.
     */
    @Override
    public void registerListeners() {
        getDataBinding().btnContinue.setOnClickListener(view -> navigateToNext(this, view));
        getDataBinding().lytUnder18.setOnClickListener(view -> selectUnder18Body(this, view));
        getDataBinding().lyt1824.setOnClickListener(view -> selectAge18To24Body(this, view));
        getDataBinding().lyt2534.setOnClickListener(view -> selectAge25To34Body(this, view));
        getDataBinding().lyt3545.setOnClickListener(view -> selectAge35To45Body(this, view));
        getDataBinding().lytOver45.setOnClickListener(view -> selectOver45Body(this, view));
        getDataBinding().lytFemale.setOnClickListener(view -> selectFemaleBody(this, view));
        getDataBinding().lytMale.setOnClickListener(view -> selectMaleBody(this, view));
    }

    /**
     * The age handlers share this shape: a static body taking the fragment, with the clicked View
     * unused. Each assigns `old` and then calls bindViewOld, so the field must be set before
     * redrawing or the previous choice would stay highlighted.
     */
    private static final void selectUnder18Body(RequestAgeFragment fragment, android.view.View it) {
        fragment.old = RequestAge.UNDER18;
        fragment.bindViewOld();
    }

    private static final void selectAge18To24Body(RequestAgeFragment fragment, android.view.View it) {
        fragment.old = RequestAge.FROM18TO24;
        fragment.bindViewOld();
    }

    public static final void selectAge25To34Body(RequestAgeFragment fragment, android.view.View it) {
        fragment.old = RequestAge.FROM25TO34;
        fragment.bindViewOld();
    }

    private static final void selectAge35To45Body(RequestAgeFragment fragment, android.view.View it) {
        fragment.old = RequestAge.FROM35TO45;
        fragment.bindViewOld();
    }

    private static final void selectOver45Body(RequestAgeFragment fragment, android.view.View it) {
        fragment.old = RequestAge.OVER45;
        fragment.bindViewOld();
    }

    /**
     * Gender handlers follow the same order: set `gender` first, then redraw through
     * bindViewGender.
     */
    private static final void selectFemaleBody(RequestAgeFragment fragment, android.view.View it) {
        fragment.gender = RequestGender.FEMALE;
        fragment.bindViewGender();
    }

    private static final void selectMaleBody(RequestAgeFragment fragment, android.view.View it) {
        fragment.gender = RequestGender.MALE;
        fragment.bindViewGender();
    }

    /**
     * Logs the two enum constant names as separate analytics events, age first and then gender,
     * for example "FROM18TO24" followed by "FEMALE", or "NONE" for a group left unpicked.
     */
    private static final void navigateToNext(RequestAgeFragment fragment, android.view.View it) {
        AnalyticsLogger.logEvent(fragment.old.name());
        AnalyticsLogger.logEvent(fragment.gender.name());
        // findNavControllerSafety can give null; in that case the tap only logs the events and
        // stays on this screen.
        NavController controller = fragment.findNavControllerSafety();
        if (controller != null) {
            controller.navigate(com.braribex.taskmaster.R.id.action_requestAgeFragment_to_confirmEmailFragment);
        }
    }

    /**
     * Never returns null. With no injected value, Intrinsics.throwUninitializedPropertyAccessException
     * is called with the field name, and if it returns, throw null raises NullPointerException.
     */
    public final NativeAdLoader getGlobalNativeAdsManager() {
        NativeAdLoader nativeAdLoader = this.globalNativeAdsManager;
        if (nativeAdLoader != null) {
            return nativeAdLoader;
        }
        Intrinsics.throwUninitializedPropertyAccessException("globalNativeAdsManager");
        throw null;
    }

    public final void setGlobalNativeAdsManager(NativeAdLoader nativeAdLoader) {
        this.globalNativeAdsManager = nativeAdLoader;
    }

    /**
     * Same guarded read as getGlobalNativeAdsManager: it returns the injected LocalStorage or
     * throws with the name "localStorage" if the field is still null.
     */
    public final LocalStorage getLocalStorage() {
        LocalStorage localStorage = this.localStorage;
        if (localStorage != null) {
            return localStorage;
        }
        Intrinsics.throwUninitializedPropertyAccessException("localStorage");
        throw null;
    }

    public final void setLocalStorage(LocalStorage localStorage) {
        this.localStorage = localStorage;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The register call here is paired with the unregister call in onDestroy on the same
        // instance. Move or remove them together.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * With no thread mode given, EventBus delivers on the thread that posts the event. The handler
     * changes the ad view, so it needs the event posted from the main thread.
     */
    @Subscribe
    public void onShowOpenAdsEvent(ShowOpenAdsEvent event) {
        // The native ad is hidden while an open ad is shown.
        if (event.isShow()) {
            // isShow() true hides the native ad view, and false shows it again. The ad bound
            // earlier is kept in the view.
            ViewExtensions.hide(getDataBinding().nativeAdView);
        } else {
            ViewExtensions.show(getDataBinding().nativeAdView);
        }
    }
}
