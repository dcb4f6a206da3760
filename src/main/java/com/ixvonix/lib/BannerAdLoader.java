/*
 * Runs one banner slot's waterfall over the candidate requests in sortedAds. onStart either
 * rejects a request, serves it from the shared static cache, or starts a load for its network.
 * Each load reports back through a wrapping AdListenerWrapper. onLoaded attaches the result to the
 * BannerCache and records it as lastRequest, which later onStart calls compare list positions
 * against to skip entries ranked after it. For ADX and native results the view is taken from
 * AdController's maps, and its load state is removed under AdController.lock. onFail clears the
 * slot only when no request has succeeded for it yet.
 */
package com.ixvonix.lib;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.applovin.mediation.ads.MaxAdView;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.inmobi.ads.InMobiBanner;
import com.norsalix.art.ad.PaintingTaskBannerAdView;
import com.pubmatic.sdk.common.POBAdSize;
import com.pubmatic.sdk.openwrap.banner.POBBannerView;
import com.smaato.sdk.banner.widget.BannerView;

import im.amomo.loading.LoadingIndicatorView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Callback for one BannerCache. onStart is the entry point for each candidate request, and
 * onLoaded or onFail receive the outcome.
 */
public final class BannerAdLoader implements AdLoadCallback<AdRequest2> {
    /**
     * Slot the ads go into. This loader reads and writes its lastRequest, refreshing, firstShow,
     * nativeAd and loadingIndicator.
     */
    public final BannerCache bannerView;
    /**
     * Candidate requests in priority order. Only indexOf is used, so a lower index ranks higher, a
     * duplicate counts at its first index, and a request absent from the list counts as -1.
     */
    public final ArrayList sortedAds;
    /**
     * Context used to build ad views. The InMobi branch loads only when this is an Activity.
     */
    public final Context context;

    public BannerAdLoader(BannerCache bannerView, ArrayList arrayList, Context context) {
        this.bannerView = bannerView;
        this.sortedAds = arrayList;
        this.context = context;
    }

    /**
     * A null request is ignored. A request with an empty adId displays nothing and leaves
     * lastRequest unchanged, although the MAX cache key is still recorded for it.
     */
    @Override
    public final void onLoaded(Object ad, AdRequest2 adRequest2) {
        DebugFlag.log("BannerAdView", "loadBannerAd load successful " + adRequest2);
        if (adRequest2 == null) {
            return;
        }
        String str = adRequest2.adId;
        AdType type = adRequest2.adType;
        this.bannerView.getClass();
        // Records the banner's cacheKey under its hashCode for MAX results, before the adId check
        // below.
        if (type == AdType.AD_TYPE_MAX_BANNER_AD || type == AdType.AD_TYPE_MAX_MERC_AD) {
            BannerCache bannerCache = this.bannerView;
            String str2 = bannerCache.cacheKey;
            if (str2 != null) {
                BannerCache.cacheKeys.put(bannerCache.hashCode(), str2);
            }
        }
        if (!TextUtils.isEmpty(str)) {
            if (type == AdType.AD_TYPE_ADMOB_NATIVE_AD) {
                AdController adController = AdController.instance;
                adController.getClass();
                Object cachedAd = null;
                // Prefers a native ad already held by AdController under this adId. Taking it
                // removes both the map entry and its load state, so each cached ad is handed out
                // once; the load state is removed under the lock and the map entry outside it.
                if (AppState.enabled && !TextUtils.isEmpty(str)) {
                    ConcurrentHashMap nativeAds = adController.nativeAds;
                    if (nativeAds != null && nativeAds.containsKey(str) && adController.nativeAds.get(str) != null) {
                        synchronized (AdController.lock) {
                            adController.loadStates.remove(str);
                        }
                        cachedAd = adController.nativeAds.remove(str);
                    }
                }
                if (cachedAd != null) {
                    ad = cachedAd;
                }
                if (ad instanceof NativeAd) {
                    NativeAd ad2 = (NativeAd) ad;
                    DebugFlag.log("BannerAdView", "Admob Native Ad Info: " + ad2.getHeadline());
                    // A native ad with an empty headline is not shown; only the loading indicator
                    // is hidden. It is still stored as nativeAd below.
                    if (TextUtils.isEmpty(ad2.getHeadline())) {
                        BannerCache bannerCache2 = this.bannerView;
                        LoadingIndicatorView loadingIndicatorView = bannerCache2.loadingIndicator;
                        if (loadingIndicatorView != null) {
                            loadingIndicatorView.setVisibility(View.GONE);
                        }
                    } else {
                        AdListener2 adListener2 = adRequest2.listener;
                        NativeAdView createNativeView = this.bannerView.createNativeView(ad2, adListener2);
                        // Listener state 2 or 3 goes through onAdViewDisplayed with the fixed
                        // arguments shown. A null listener or any other state uses displayView.
                        if (adListener2 != null && (adListener2.getState() == 2 || adListener2.getState() == 3)) {
                            this.bannerView.onAdViewDisplayed(createNativeView, str, type, 60, true, 0, true);
                        } else {
                            BannerCache.displayView(this.bannerView, createNativeView, str, type);
                        }
                        AdAnalytics.logImpression(this.context, AdPlacement.NATIVE);
                    }
                    this.bannerView.nativeAd = (NativeAd) ad;
                }
                // Replaced on every native result, including results that are not a NativeAd.
                AdController.nativeListener = new AdListenerWrapper(3, this.bannerView, this.context);
            } else if (type == AdType.AD_TYPE_ADX) {
                AdController adController2 = AdController.instance;
                adController2.getClass();
                // The ad passed in is not used here: the view comes only from adxViews, and
                // displayView receives null when nothing is cached for this adId.
                AdManagerAdView adManagerAdView = null;
                if (AppState.enabled && !TextUtils.isEmpty(str)) {
                    ConcurrentHashMap adxViews = adController2.adxViews;
                    if (adxViews != null && adxViews.containsKey(str) && adController2.adxViews.get(str) != null) {
                        synchronized (AdController.lock) {
                            adController2.loadStates.remove(str);
                        }
                        adManagerAdView = (AdManagerAdView) adController2.adxViews.remove(str);
                    }
                }
                BannerCache.displayView(this.bannerView, adManagerAdView, str, type);
            } else if (type == AdType.AD_TYPE_ADMOB_BANNER_AD) {
                if (ad instanceof View) {
                    BannerCache.displayView(this.bannerView, (View) ad, str, type);
                }
            } else if (type == AdType.AD_TYPE_SMAATO_BANNER_AD) {
                if (ad instanceof View) {
                    BannerCache.displayView(this.bannerView, (View) ad, str, type);
                }
            } else if (type != AdType.AD_TYPE_MAX_BANNER_AD && type != AdType.AD_TYPE_MAX_MERC_AD) {
                if (type == AdType.AD_TYPE_INMOBI_BANNER_AD) {
                    if (ad instanceof View) {
                        BannerCache.displayView(this.bannerView, (View) ad, str, type);
                    }
                } else if (type == AdType.AD_TYPE_PUBMATIC_BANNER_AD) {
                    if (ad instanceof View) {
                        BannerCache.displayView(this.bannerView, (View) ad, str, type);
                    }
                } else if (type == AdType.AD_TYPE_HYBID_BANNER_AD && (ad instanceof View)) {
                    BannerCache.displayView(this.bannerView, (View) ad, str, type);
                }
            } else if (ad instanceof View) {
                // Only a MaxAdView gets auto-refresh; any other View is displayed without it.
                MaxAdView maxAdView = ad instanceof MaxAdView ? (MaxAdView) ad : null;
                if (maxAdView != null) {
                    maxAdView.startAutoRefresh();
                }
                DebugFlag.log("BannerAdView", "Max Banner Ad startAutoRefresh");
                BannerCache.displayView(this.bannerView, (View) ad, str, type);
            }
            BannerCache bannerCache3 = this.bannerView;
            // firstShow is cleared on the first successful display, so the event is reported at
            // most once per banner instance.
            if ((bannerCache3 instanceof PaintingTaskBannerAdView) && bannerCache3.firstShow) {
                bannerCache3.firstShow = false;
                Analytics.reportSimpleEvent("TaskFinishedActivity_BannerFirstShow");
            }
            // Set only after a display attempt. onStart compares each later request's position
            // against this one.
            this.bannerView.lastRequest = adRequest2;
        }
    }

    /**
     * Each check below ends by reporting exactly one outcome to the wrapper and returning. A null
     * request or a blank adId fails at once.
     */
    @Override
    public final void onStart(AdRequest2 adRequest2, AdListenerWrapper adListenerWrapper) {
        if (adRequest2 == null || StringsKt.isBlank(adRequest2.adId)) {
            adListenerWrapper.onAdFailedToLoad("No ad wrapper");
            return;
        }
        BannerCache bannerCache = this.bannerView;
        // Skips requests ranked after the one already shown, except on PaintingTaskBannerAdView.
        // Example: with sortedAds [A, B, C] and lastRequest B at index 1, C at index 2 is
        // rejected, while A at index 0 goes on to load.
        if (!(bannerCache instanceof PaintingTaskBannerAdView) && bannerCache.lastRequest != null && this.sortedAds.indexOf(adRequest2) > this.sortedAds.indexOf(this.bannerView.lastRequest)) {
            adListenerWrapper.onAdFailedToLoad("Skip load ad due to higher price ad had been loaded.");
            return;
        }
        // While refreshing, only native requests are allowed to load; every other type fails here.
        if (this.bannerView.refreshing && adRequest2.adType != AdType.AD_TYPE_ADMOB_NATIVE_AD) {
            Intrinsics.checkNotNullParameter("loadBannerAd skip to refresh " + adRequest2.adType, "msg");
            if (DebugFlag.enabledProvider.invoke().booleanValue()) {
                Log.d("BannerAdView", "loadBannerAd skip to refresh " + adRequest2.adType);
            }
            adListenerWrapper.onAdFailedToLoad("It is not admob native ad, it needless to refresh.");
            return;
        }
        // Shared static cache keyed by adId across all banners. remove makes a hit single-use, and
        // a hit is reported as loaded without any network call.
        HashMap hashMap = BannerCache.adCache;
        Object remove = hashMap.remove(adRequest2.adId);
        if (remove != null) {
            Intrinsics.checkNotNullParameter("loadBannerAd hit cache adId=" + adRequest2.adId + " adType=" + adRequest2.adType, "msg");
            if (DebugFlag.enabledProvider.invoke().booleanValue()) {
                Log.d("BannerAdView", "loadBannerAd hit cache adId=" + adRequest2.adId + " adType=" + adRequest2.adType);
            }
            adListenerWrapper.onAdLoaded(remove);
            return;
        }
        String adId = adRequest2.adId;
        AdType adType = adRequest2.adType;
        BannerCache bannerCache2 = this.bannerView;
        this.sortedAds.size();
        bannerCache2.getClass();
        // Every network load below reports through this wrapper, which carries the ad type.
        AdCallback adListenerWrapper2 = new AdListenerWrapper(2, adListenerWrapper, adType);
        if (adType == AdType.AD_TYPE_ADMOB_NATIVE_AD) {
            boolean nativeAdUseCache = this.bannerView.getNativeAdUseCache();
            BannerAds.loadAdmobNative(this.context, adRequest2, nativeAdUseCache, adListenerWrapper2, this.bannerView.getAdChoicesPlacement());
        } else if (adType == AdType.AD_TYPE_ADX) {
            AdController adController = AdController.instance;
            Context context = this.context;
            AdSize[] adSizeArr = {AdSize.SMART_BANNER};
            adController.getClass();
            // When ads are disabled, the controller drops its cached ads and this request fails.
            if (!AppState.enabled) {
                adController.clear();
                adListenerWrapper2.onAdFailedToLoad("Ad Not Enabled");
            } else if (TextUtils.isEmpty(adId)) {
                adListenerWrapper2.onAdFailedToLoad("AdUnitId is null, adUnitId: " + adId);
            } else {
                // The first caller for an adId marks it LOADING under the lock and starts a load.
                // Later callers start nothing and get an immediate result only when the stored
                // state's ordinal is 1; otherwise no callback comes from here.
                AdLoadState adLoadState = null;
                synchronized (AdController.lock) {
                    AdLoadState adLoadState2 = (AdLoadState) adController.loadStates.get(adId);
                    if (adLoadState2 == null) {
                        adController.loadStates.put(adId, AdLoadState.LOADING);
                    } else {
                        adLoadState = adLoadState2;
                    }
                }
                if (adLoadState != null) {
                    if (adLoadState.ordinal() == 1) {
                        adListenerWrapper2.onAdLoaded(adController.adxViews.get(adId));
                    }
                } else {
                    // Built with the application context and registered in pendingViews before its
                    // load is started.
                    AdManagerAdView adManagerAdView = new AdManagerAdView(context.getApplicationContext());
                    adController.pendingViews.put(adId, adManagerAdView);
                    adManagerAdView.setAdSizes(adSizeArr);
                    adManagerAdView.setAdUnitId(adId);
                    adManagerAdView.setAdListener(new AdxAdListener(adController, adListenerWrapper2, adId, adManagerAdView));
                    AdManagerAdRequest build = new AdManagerAdRequest.Builder().build();
                    adManagerAdView.setOnPaidEventListener(new MultiTaskHandler(2, adId, adManagerAdView));
                    adManagerAdView.loadAd(build);
                }
            }
        } else if (adType == AdType.AD_TYPE_ADMOB_BANNER_AD) {
            BannerAds.loadAdmobBanner(this.context, adRequest2, adListenerWrapper2);
        } else if (adType == AdType.AD_TYPE_INMOBI_BANNER_AD) {
            Context context2 = this.context;
            // With a non-Activity context nothing is loaded and no callback is made.
            // Long.parseLong throws NumberFormatException for a non-numeric adId.
            if (context2 instanceof Activity) {
                InMobiBanner inMobiBanner = new InMobiBanner(context2, Long.parseLong(adId));
                inMobiBanner.setListener(new InMobiAdListener(adListenerWrapper2));
                // A 320 by 50 dp size, converted to pixels and rounded to whole pixels.
                inMobiBanner.setLayoutParams(new RelativeLayout.LayoutParams(kotlin.math.MathKt.roundToInt(ContextHolder.dpToPx(320.0f)), kotlin.math.MathKt.roundToInt(ContextHolder.dpToPx(50.0f))));
                inMobiBanner.load(this.context);
            }
        } else if (adType == AdType.AD_TYPE_SMAATO_BANNER_AD) {
            Context context3 = this.context;
            BannerSize bannerSize = BannerSize.XX_LARGE_320x50;
            Intrinsics.checkNotNullParameter(context3, "context");
            Intrinsics.checkNotNullParameter(adId, "adId");
            Intrinsics.checkNotNullParameter(bannerSize, "adSize");
            BannerView bannerView = new BannerView(context3);
            bannerView.setEventListener(new SmaatoAdListener(adId, adListenerWrapper2));
            // Keeps one live Smaato view per adId: any earlier view for the same id is destroyed
            // before the new one replaces it.
            ConcurrentHashMap concurrentHashMap2 = SmaatoViewCache.views;
            BannerView bannerView2 = (BannerView) concurrentHashMap2.get(adId);
            if (bannerView2 != null) {
                bannerView2.destroy();
            }
            concurrentHashMap2.put(adId, bannerView);
            bannerView.loadAd(adId, bannerSize.adSize);
            if (AdDebugConfig.enabled) {
                AdDebugLog.log("sm ba ".concat(adId));
            }
        } else if (adType == AdType.AD_TYPE_MAX_BANNER_AD || adType == AdType.AD_TYPE_MAX_MERC_AD) {
            BannerAds.loadMaxBanner(this.context, adRequest2, this.bannerView, adListenerWrapper2);
        } else if (adType == AdType.AD_TYPE_PUBMATIC_BANNER_AD) {
            POBBannerView pOBBannerView = new POBBannerView(this.context, "YOUR_PUBMATIC_PUBLISHER_ID", 0, adId, POBAdSize.BANNER_SIZE_320x50);
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, gravity 17 is Gravity.CENTER, and
            // background colour 0 is fully transparent.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -2);
            layoutParams.gravity = 17;
            pOBBannerView.setLayoutParams(layoutParams);
            pOBBannerView.setBackgroundColor(0);
            pOBBannerView.setListener(new PubmaticAdListener(adId, adListenerWrapper2));
            pOBBannerView.loadAd();
            if (AdDebugConfig.enabled) {
                AdDebugLog.log("pub ba " + adId);
            }
        } else if (adType == AdType.AD_TYPE_HYBID_BANNER_AD) {
            Context context4 = this.context;
            ContextHolder.dpToPx(320.0f);
            this.context.getResources().getDimension(R.dimen.banner_height);
            String str = adRequest2.adId;
            Intrinsics.checkNotNullParameter(context4, "context");
            Intrinsics.checkNotNullParameter(str, "adId");
        }
    }

    /**
     * Called when no candidate produced an ad. A banner already shown by an earlier success stays
     * in place; only a slot that never loaded is cleared.
     */
    @Override
    public final void onFail() {
        if (DebugFlag.enabledProvider.invoke().booleanValue()) {
            Log.d("BannerAdView", "loadBannerAd load failed:no ad loaded");
        }
        BannerCache bannerCache = this.bannerView;
        if (bannerCache.lastRequest == null) {
            bannerCache.clearAd();
        }
    }
}
