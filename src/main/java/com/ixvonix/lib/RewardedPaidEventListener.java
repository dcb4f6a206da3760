/*
 * Forwards a rewarded ad's paid event to AdController.logPaidEvent along with the stored
 * placement, the fixed format label "Rewarded" and the ad's ResponseInfo. Both kind branches make
 * the same call.
 */
package com.ixvonix.lib;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.rewarded.RewardedAd;

public final class RewardedPaidEventListener implements OnPaidEventListener {
  public final String placement;
  public final RewardedAd rewardedAd;
  public final int kind;

  public RewardedPaidEventListener(String str, RewardedAd rewardedAd, int i) {
    kind = i;
    placement = str;
    this.rewardedAd = rewardedAd;
  }

  @Override
  public final void onPaidEvent(AdValue adValue) {
    switch (kind) {
      case 0: {
        // ResponseInfo is read when the event arrives, not when the listener is built.
        ResponseInfo responseInfo = rewardedAd.getResponseInfo();
        AdController.logPaidEvent(adValue, placement, "Rewarded", responseInfo);
        return;
      }
      default: {
        ResponseInfo responseInfo = rewardedAd.getResponseInfo();
        AdController.logPaidEvent(adValue, placement, "Rewarded", responseInfo);
        return;
      }
    }
  }
}
