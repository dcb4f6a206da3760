/*
 * Packages one deferred action as a Runnable so that a single class can serve many call sites. The
 * constructor stores an arbitrary target and a type code, and run casts the target to the class
 * that type expects, then invokes one method on it. The type and target must match, because a
 * mismatched pair fails with ClassCastException when run executes, not at construction. Several
 * branches first check a Kotlin lateinit field and throw UninitializedPropertyAccessException if
 * it was never set.
 */
package com.ixvonix.lib;

import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.applovin.impl.communicator.CommunicatorMessageImpl;
import com.applovin.impl.communicator.MessagingServiceImpl;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.inmobi.ads.InMobiAudio;
import com.inmobi.unifiedId.InMobiUnifiedIdInterface;
import com.inmobi.unifiedId.InMobiUnifiedIdService;
import com.inmobi.unifiedId.InMobiUserDataModel;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.norsalix.art.activity.ModuleDetailActivity;
import com.norsalix.art.view.ItemClickCollectView;
import com.smaato.sdk.core.locationaware.LocationAwareGdprImpl;
import com.smaato.sdk.core.locationaware.LocationAwareLgpdImpl;
import com.smaato.sdk.interstitial.model.csm.InterstitialCsmAdLoader;
import com.smaato.sdk.interstitial.view.InterstitialAdActivity;
import com.smaato.sdk.interstitial.view.InterstitialAdBaseDelegate;
import com.smaato.sdk.nativead.viewmodel.NativeAdViewModel;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.vallania.sdk.flow.api.LoggingApiProvider;

import io.bidmachine.ads.networks.gam.InternalGAMAd;
import io.bidmachine.ads.networks.gam_dynamic.InternalAd;

import kotlin.jvm.internal.Intrinsics;
import net.pubnative.lite.sdk.mraid.MRAIDInterstitial;

public final class DelayedRetry implements Runnable {

    /**
     * Selects the branch in run; codes 0 to 28 are listed explicitly, and any other value,
     * including a negative one, runs the privacy-URL branch.
     */
    public final int type;
    /**
     * Held as Object and cast only inside run, so nothing checks its type when the task is
     * created.
     */
    public final Object target;

    public DelayedRetry(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                com.inmobi.media.I1.a((com.inmobi.media.I1) target);
                break;
            case 1:
                InMobiAudio.a((InMobiAudio) target);
                break;
            case 2:
                // Types 2 and 3 both call static methods of InMobiUnifiedIdService, each with a
                // different argument type.
                InMobiUnifiedIdService.a((InMobiUserDataModel) target);
                break;
            case 3:
                InMobiUnifiedIdService.b((InMobiUnifiedIdInterface) target);
                break;
            case 4:
                InternalAd.a((InternalAd) target);
                break;
            case 5:
                InternalGAMAd.d((InternalGAMAd) target);
                break;
            case 6:
                ((InterstitialAdActivity) target).finish();
                break;
            case 7:
                InterstitialAdBaseDelegate.l((InterstitialAdBaseDelegate) target);
                break;
            case 8:
                ((InterstitialCsmAdLoader) target).loadAd();
                break;
            case 9:
                com.inmobi.media.J2.a((com.inmobi.media.J2) target);
                break;
            case 10:
                com.inmobi.media.Kc.a((com.inmobi.media.Kc) target);
                break;
            case 11:
                LevelPlayNativeAd.c((LevelPlayNativeAd) target);
                break;
            case 12:
                // Allow hiding the loading view and notify the pending listener once
                PaintingLoadingView loadingView = (PaintingLoadingView) target;
                // The flag is set before the listener runs, so anything the listener calls already
                // sees loading as hideable. Clearing the listener afterwards means a second run of
                // this task finds null and invokes nothing.
                loadingView.setCanHideLoading(true);
                kotlin.jvm.functions.Function0 hideLoadingListener = loadingView.getHideLoadingListener();
                if (hideLoadingListener != null) {
                    hideLoadingListener.invoke();
                }
                loadingView.setHideLoadingListener(null);
                break;
            case 13:
                // Detach the pager's adapter
                MyWorkFragment myWorkFragment = (MyWorkFragment) target;
                ViewPager2 pager = myWorkFragment.pager;
                if (pager == null) {
                    // A null pager means the lateinit property was never assigned; the helper
                    // throws, so the throw null after it is not reached.
                    Intrinsics.throwUninitializedPropertyAccessException("pager");
                    throw null;
                } else {
                    // Setting a null adapter detaches the current one from the ViewPager2.
                    pager.setAdapter(null);
                    break;
                }
            case 14:
                ((LocationAwareGdprImpl) target).checkConsentCountry();
                break;
            case 15:
                ((LocationAwareLgpdImpl) target).checkConsentCountry();
                break;
            case 16:
                ((LoggingApiProvider) target).a();
                break;
            case 17:
                com.inmobi.media.M0.a((com.inmobi.media.M0) target);
                break;
            case 18:
                MRAIDInterstitial.l0((MRAIDInterstitial) target);
                break;
            case 19:
                MaxAdPlacer.c((MaxAdPlacer) target);
                break;
            case 20:
                MaxFullscreenAdImpl.i((MaxFullscreenAdImpl) target);
                break;
            case 21:
                MaxFullscreenAdImpl.b.d((MaxFullscreenAdImpl.b) target);
                break;
            case 22:
                // Retry only while the interstitial ad has an activity
                InterstitialAdController interstitialAdController = (InterstitialAdController) target;
                MaxInterstitialAd ad = interstitialAdController.interstitialAd;
                if (ad == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("interstitialAd");
                    throw null;
                } else {
                    // The load is skipped when the ad has no activity, so the retry does nothing
                    // once the ad is no longer tied to one.
                    if (ad.getActivity() != null) {
                        interstitialAdController.load();
                    }
                    break;
                }
            case 23:
                MaxNativeAdView.c((MaxNativeAdView) target);
                break;
            case 24:
                // Retry only while the rewarded ad has an activity
                RewardedAdController rewardedAdController = (RewardedAdController) target;
                // Only IllegalArgumentException is caught; an unset rewardedAd throws
                // UninitializedPropertyAccessException, which is not caught here and leaves run.
                try {
                    MaxRewardedAd rewardedAd = rewardedAdController.rewardedAd;
                    if (rewardedAd == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("rewardedAd");
                        throw null;
                    } else {
                        if (rewardedAd.getActivity() != null) {
                            rewardedAdController.loadAd();
                        }
                    }
                } catch (IllegalArgumentException e) {
                    // nextInt(0, 100) returns 0 to 99, so this test holds for every draw and each
                    // caught exception is recorded; even the largest draw, 99, gives 100 > 99.
                    if (100 > kotlin.random.Random.Default.nextInt(0, 100)) {
                        FirebaseCrashlytics firebaseCrashlytics = FirebaseCrashlytics.getInstance();
                        firebaseCrashlytics.recordException(e);
                    }
                }
                break;
            case 25:
                MessagingServiceImpl.d((CommunicatorMessageImpl) target);
                break;
            case 26:
                // Hide the collect animation
                ModuleDetailActivity moduleDetailActivity = (ModuleDetailActivity) target;
                // The exception names the property collectAnimation, the string passed to the
                // helper, even though the field read here is collectView.
                ItemClickCollectView itemClickCollectView = moduleDetailActivity.collectView;
                if (itemClickCollectView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("collectAnimation");
                    throw null;
                } else {
                    // 8 is View.GONE, so the view stops taking space in layout before its
                    // animation is cancelled.
                    itemClickCollectView.setVisibility(8);
                    // The field is read again as the LottieAnimationView that ItemClickCollectView
                    // extends.
                    LottieAnimationView lottieAnimationView = moduleDetailActivity.collectView;
                    if (lottieAnimationView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("collectAnimation");
                        throw null;
                    } else {
                        lottieAnimationView.cancelAnimation();
                        break;
                    }
                }
            case 27:
                ((MraidInteractor) target).handleVisibilityParamsCheck();
                break;
            case 28:
                com.inmobi.media.N.a((com.inmobi.media.N) target);
                break;
            default:
                ((NativeAdViewModel) target).launchPrivacyUrl();
                break;
        }
    }
}
