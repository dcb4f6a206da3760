/*
 * Runs after the Vungle SDK finishes initializing and then either fails or loads the ad held by
 * the listener. On error it logs the AdError and hands it to the holder's load callback. On
 * success it builds the ad, attaches the holder as its listener, sets an optional watermark or
 * user id, and calls load. The two string fields swap roles by kind. For banners,
 * watermarkOrMarkup is the watermark and markupOrUserId goes to load; for rewarded ads,
 * markupOrUserId is the user id and watermarkOrMarkup goes to load.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.ads.mediation.vungle.VungleMediationAdapter;
import com.google.android.gms.ads.AdError;
import com.vungle.ads.AdConfig;
import com.vungle.ads.BaseAdListener;
import com.vungle.ads.RewardedAd;
import com.vungle.ads.VungleAdSize;
import com.vungle.ads.VungleBannerView;
import kotlin.jvm.internal.Intrinsics;

/* kind 0 loads a banner ad, any other kind a rewarded ad */
public final class VungleLoadCallback implements VungleInitCallback {
    public final int kind;
    /**
     * This must be a VungleRtbBannerAd when kind is 0 and a VungleRtbRewardedAd otherwise, or the
     * casts below throw ClassCastException.
     */
    public final BaseAdListener listener;
    public final Context context;
    public final String placementId;
    /**
     * This is cast to VungleAdSize for banners and to AdConfig for rewarded ads.
     */
    public final Object adSize;
    public final String markupOrUserId;
    public final String watermarkOrMarkup;

    public VungleLoadCallback(BaseAdListener baseAdListener, Context context, String str, Object obj, String str2, String str3, int kind) {
        this.kind = kind;
        this.listener = baseAdListener;
        this.context = context;
        this.placementId = str;
        this.adSize = obj;
        this.markupOrUserId = str2;
        this.watermarkOrMarkup = str3;
    }

    @Override
    public final void onInitializeError(AdError adError) {
        // Both branches log the same way and differ only in which holder's load callback gets the
        // error.
        switch (this.kind) {
            case 0:
                Log.w(VungleMediationAdapter.TAG, adError.toString());
                ((VungleRtbBannerAd) this.listener).adLoadCallback.onFailure(adError);
                break;
            default:
                Log.w(VungleMediationAdapter.TAG, adError.toString());
                ((VungleRtbRewardedAd) this.listener).adLoadCallback.onFailure(adError);
                break;
        }
    }

    @Override
    public final void onInitializeSuccess() {
        switch (this.kind) {
            case 0:
                VungleRtbBannerAd bannerAd = (VungleRtbBannerAd) this.listener;
                // Calling getClass() here only throws when the factory is null; the banner view is
                // then built directly.
                bannerAd.vungleFactory.getClass();
                Context context = this.context;
                Intrinsics.checkNotNullParameter(context, "context");
                String str = this.placementId;
                Intrinsics.checkNotNullParameter(str, "placementId");
                Object obj = this.adSize;
                Intrinsics.checkNotNullParameter(obj, "adSize");
                VungleBannerView vungleBannerView = new VungleBannerView(context, str, (VungleAdSize) obj);
                bannerAd.bannerView = vungleBannerView;
                // The holder is attached as listener before load, so events from that load reach
                // it.
                vungleBannerView.setAdListener(bannerAd);
                String str2 = this.watermarkOrMarkup;
                String str3 = this.markupOrUserId;
                // TextUtils.isEmpty is true for null and "", so the watermark is set only for a
                // non-empty value, and always ahead of load.
                if (!TextUtils.isEmpty(str2)) {
                    bannerAd.bannerView.getAdConfig().setWatermark(str2);
                }
                bannerAd.bannerView.load(str3);
                break;
            default:
                VungleRtbRewardedAd rewardedAdHolder = (VungleRtbRewardedAd) this.listener;
                NoOpHolder noOpHolder = rewardedAdHolder.vungleFactory;
                Object obj2 = this.adSize;
                noOpHolder.getClass();
                Context context2 = this.context;
                Intrinsics.checkNotNullParameter(context2, "context");
                String str4 = this.placementId;
                Intrinsics.checkNotNullParameter(str4, "placementId");
                // The adSize field is passed here as the AdConfig for the rewarded ad.
                RewardedAd rewardedAd = new RewardedAd(context2, str4, (AdConfig) obj2);
                rewardedAdHolder.rewardedAd = rewardedAd;
                rewardedAd.setAdListener(rewardedAdHolder);
                String str5 = this.markupOrUserId;
                String str6 = this.watermarkOrMarkup;
                // The user id is set only when it is non-null and non-empty, before load is
                // called.
                if (!TextUtils.isEmpty(str5)) {
                    rewardedAdHolder.rewardedAd.setUserId(str5);
                }
                rewardedAdHolder.rewardedAd.load(str6);
                break;
        }
    }
}
