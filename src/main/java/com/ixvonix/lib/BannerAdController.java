package com.ixvonix.lib;

import android.content.Context;

import com.applovin.sdk.AppLovinSdk;

/**
 * An AppLovin banner of AdMob's mediation (a copy of the mediation adapter's banner; the AppLovin
 * SDK is a stand-in here that fills nothing): the SDK, zone and banner view that RolloutsRegistry's
 * initialization callback sets up before it loads the banner, with this object as its listener.
 */
public final class BannerAdController {
    public final Context context;
    public final SdkProvider sdkProvider;
    public final Object sizeHolder;
    public AppLovinSdk sdk;
    public String zoneId;
    public BannerViewHolder bannerView;

    public BannerAdController(Context context, SdkProvider sdkProvider, Object sizeHolder) {
        this.context = context;
        this.sdkProvider = sdkProvider;
        this.sizeHolder = sizeHolder;
    }

    /** Hands out the AppLovin SDK for a context. */
    public interface SdkProvider {
        AppLovinSdk getSdk(Context context);
    }
}
