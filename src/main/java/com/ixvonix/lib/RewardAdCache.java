package com.ixvonix.lib;

/**
 * Whether a rewarded video is loaded for a placement: the AdMob rewarded ad of the placement's
 * unit ("admob_" + placement + "_ad", e.g. admob_coin_bonus_ad) is held by the ad controller.
 */
public final class RewardAdCache {
    private RewardAdCache() {
    }

    public static boolean isReady(String placement) {
        String adId = AdManager.getAdUnitId("admob_" + placement + "_ad");
        return adId != null && AdController.instance.rewardedAds.get(adId) != null;
    }
}
