/*
 * Bridges AppLovin MAX banner events to the app's optional AdCallback, debug logs, banner cache
 * and analytics. All collaborators are captured once at construction. A load result is forwarded
 * only while the context held by $contextRef is still valid. A display removes this ad's cache
 * entry, logs one show event per registered type, and records a banner impression. Collapse,
 * expand, hide and display-failure events only check their arguments for null.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;

import java.lang.ref.WeakReference;
import java.util.Collection;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class MaxBannerAdListener implements MaxAdViewAdListener {
    public final WeakReference $contextRef;
    public final Context $context;
    public final MaxAdView $adView;
    public final BannerCache $manager;
    public final AdRequest2 $adInfo;
    public final AdCallback $listener;

    /**
     * The AdCallback is the second parameter, ahead of the ad view, even though it is declared as
     * the last field.
     */
    public MaxBannerAdListener(WeakReference weakReference, AdCallback adCallback, MaxAdView maxAdView, BannerCache bannerCache, AdRequest2 adRequest2, Context context) {
        this.$contextRef = weakReference;
        this.$listener = adCallback;
        this.$adView = maxAdView;
        this.$manager = bannerCache;
        this.$adInfo = adRequest2;
        this.$context = context;
    }

    @Override
    public final void onAdClicked(MaxAd maxAd) {
        // A null ad throws here, before the listener is reached.
        Intrinsics.checkNotNullParameter(maxAd, "ad");
        AdCallback adCallback = this.$listener;
        if (adCallback != null) {
            adCallback.onAdClicked();
        }
    }

    @Override
    public final void onAdCollapsed(MaxAd maxAd) {
        Intrinsics.checkNotNullParameter(maxAd, "ad");
    }

    @Override
    public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        // A display failure is not forwarded to $listener, unlike a load failure.
        Intrinsics.checkNotNullParameter(maxAd, "ad");
        Intrinsics.checkNotNullParameter(maxError, "error");
    }

    @Override
    public final void onAdDisplayed(MaxAd maxAd) {
        Intrinsics.checkNotNullParameter(maxAd, "ad");
        if (AdDebugConfig.enabled) {
            AdDebugLog.logShown("max banner " + maxAd.getAdUnitId());
        }
        // The cache entry is removed only when a manager was supplied. The removal itself goes
        // through the static BannerCache.banners map keyed by $adInfo.adId.
        if (this.$manager != null) {
            BannerCache.banners.remove(this.$adInfo.adId);
        }
        if (((Boolean) DebugFlag.isEnabled.invoke()).booleanValue()) {
            Log.d("BannerAdView", "loadMaxBanner AD_TYPE_MAX_BANNER_AD ad displayed");
        }
        // One "BannerAd_show" event is logged per value in BannerCache.types: two registered types
        // give two events, and an empty map gives none.
        Collection values = BannerCache.types.values();
        Intrinsics.checkNotNullExpressionValue(values, "<get-values>(...)");
        Iterator it = values.iterator();
        while (it.hasNext()) {
            EventLogger.logEvent("type", (String) it.next(), "BannerAd_show");
        }
        // This uses the strongly held $context, not the weak reference, so the impression is
        // logged without a validity check.
        AdAnalytics.logImpression(this.$context, AdPlacement.BANNER);
    }

    @Override
    public final void onAdExpanded(MaxAd maxAd) {
        Intrinsics.checkNotNullParameter(maxAd, "ad");
    }

    @Override
    public final void onAdHidden(MaxAd maxAd) {
        Intrinsics.checkNotNullParameter(maxAd, "ad");
    }

    @Override
    public final void onAdLoadFailed(String str, MaxError maxError) {
        Intrinsics.checkNotNullParameter(str, "adUnitId");
        Intrinsics.checkNotNullParameter(maxError, "error");
        WeakReference weakReference = this.$contextRef;
        // When the context has been collected or is no longer valid, the failure is dropped
        // silently, including the debug log below.
        if (!ContextUtils.isContextValid((Context) weakReference.get())) {
            return;
        }
        if (AdDebugConfig.enabled) {
            AdDebugLog.logFailed("max banner " + str);
        }
        AdCallback adCallback = this.$listener;
        if (adCallback == null) {
            return;
        }
        // For example, ad unit "unitA" gives "max unitA, err:" followed by the error's string
        // form.
        adCallback.onAdFailedToLoad("max " + str + ", err:" + maxError);
    }

    @Override
    public final void onAdLoaded(MaxAd maxAd) {
        Intrinsics.checkNotNullParameter(maxAd, "ad");
        // The message is built and logged before the context check, so a load that is later
        // dropped still appears in the debug log.
        String msg = "loadMaxBanner onAdLoaded networkName=" + maxAd.getNetworkName() + " requestLatencyMillis=" + maxAd.getRequestLatencyMillis();
        if (((Boolean) DebugFlag.isEnabled.invoke()).booleanValue()) {
            Log.d("BannerAdView", msg);
        }
        WeakReference weakReference = this.$contextRef;
        if (!ContextUtils.isContextValid((Context) weakReference.get())) {
            return;
        }
        // The load is counted only after the context check passes, but before the null-listener
        // check, so it is counted even when no callback was given.
        AdLoadTracker.recordLoad();
        AdCallback adCallback = this.$listener;
        if (adCallback != null) {
            adCallback.onAdLoaded(this.$adView);
        }
    }
}
