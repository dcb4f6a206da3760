/*
 * Receives AppLovin MAX rewarded-ad callbacks for one RewardedAdController and turns them into
 * controller actions, callback notifications and analytics events. A load success resets the
 * controller's retryCount, and a load failure schedules a reload with a growing delay. A display
 * failure reloads at once. onUserRewarded sets rewardGranted, and onAdHidden reads it to log
 * either a rewarded or an unrewarded close. Each event name is built from "RV", a suffix and a
 * tag, and each event is skipped when AdManager.toAdSuffix("unlock") returns null.
 */
package com.ixvonix.lib;

import android.os.Bundle;
import android.os.Handler;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;

import java.util.List;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Intrinsics;

public final class RewardedAdListener2 implements MaxRewardedAdListener {

    /**
     * Set by onUserRewarded and cleared in onAdHidden after the rewarded close event, so it
     * carries over from the reward to the close of the same ad.
     */
    public boolean rewardGranted;
    public final RewardedAdController controller;

    public RewardedAdListener2(RewardedAdController rewardedAdController) {
        this.controller = rewardedAdController;
    }

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdClicked(MaxAd maxAd) {
        Intrinsics.checkNotNullParameter(maxAd, "ad");
        List adKeys = AdManager.adKeys;
        String adSuffix = AdManager.toAdSuffix("unlock");
        if (adSuffix != null) {
            EventLogger.logParamEvent("adType", "max", MiscUtils.concatThree("RV", adSuffix, "_Click"));
        }
    }

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        Intrinsics.checkNotNullParameter(maxAd, "ad");
        Intrinsics.checkNotNullParameter(maxError, "error");
        // A failed show triggers a fresh load straight away, with no backoff and no callback
        // notification.
        this.controller.loadAd();
    }

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdDisplayed(MaxAd maxAd) {
        Intrinsics.checkNotNullParameter(maxAd, "ad");
        RewardedAdController rewardedAdController = this.controller;
        AdCallback adCallback = rewardedAdController.callback;
        if (adCallback != null) {
            // The controller's callback is optional; when it is null, nothing is told about the
            // impression.
            adCallback.onAdImpression();
        }
        List adKeys = AdManager.adKeys;
        String adSuffix = AdManager.toAdSuffix("unlock");
        if (adSuffix != null) {
            EventLogger.logParamEvent("adType", "max", MiscUtils.concatThree("RV", adSuffix, "_Show"));
        }
        MaxRewardedAd maxRewardedAd = rewardedAdController.rewardedAd;
        if (maxRewardedAd == null) {
            Intrinsics.throwUninitializedProperty("rewardedAd");
            throw null;
        }
        if (maxRewardedAd.getActivity() != null) {
            AdPlacement placement = AdPlacement.BANNER;
        }
    }

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdHidden(MaxAd maxAd) {
        Intrinsics.checkNotNullParameter(maxAd, "ad");
        RewardedAdController rewardedAdController = this.controller;
        // A reload after closing happens only when the controller's isShowAfterLoad flag is set.
        if (rewardedAdController.isShowAfterLoad) {
            rewardedAdController.loadAd();
        }
        AdCallback adCallback = rewardedAdController.callback;
        if (adCallback != null) {
            adCallback.onAdClosed();
        }
        List adKeys = AdManager.adKeys;
        String adSuffix = AdManager.toAdSuffix("unlock");
        if (adSuffix != null) {
            if (this.rewardGranted) {
                EventLogger.logParamEvent("adType", "max", MiscUtils.concatThree("RV", adSuffix, "_Close_Rewarded"));
                // Reset so the next ad starts unrewarded; the return skips the No_Rewarded event.
                this.rewardGranted = false;
                return;
            }
            EventLogger.logParamEvent("adType", "max", MiscUtils.concatThree("RV", adSuffix, "_Close_No_Rewarded"));
        }
    }

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdLoadFailed(String str, MaxError maxError) {
        Intrinsics.checkNotNullParameter(str, "adUnitId");
        Intrinsics.checkNotNullParameter(maxError, "error");
        RewardedAdController rewardedAdController = this.controller;
        // The delay is 2^retryCount seconds, giving 2 s, 4 s and 8 s for the first three failures
        // in a row. The exponent is capped at 6, so the delay never exceeds 64 s.
        rewardedAdController.retryCount += 1.0d;
        // Retry with exponential backoff
        new Handler().postDelayed(new DispatchTask3(rewardedAdController, 24), TimeUnit.SECONDS.toMillis((long) Math.pow(2.0d, Math.min(6.0d, rewardedAdController.retryCount))));
        List adKeys = AdManager.adKeys;
        String adSuffix = AdManager.toAdSuffix("unlock");
        if (adSuffix != null) {
            String eventName = MiscUtils.concatThree("RV", adSuffix, "_Request");
            Bundle bundle = new Bundle();
            bundle.putString("result", "fail");
            bundle.putString("adType", "max");
            // Failure and success share the _Request event name and differ only in the result
            // field.
            Analytics.reportBundleEvent(bundle, eventName);
        }
        if (DebugFlags.debugEnabled.invoke()) {
            // describe() is evaluated only when debug logging is enabled.
            AdDebugLog.log("rv ".concat(rewardedAdController.describe()));
        }
    }

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdLoaded(MaxAd maxAd) {
        Intrinsics.checkNotNullParameter(maxAd, "ad");
        RewardedAdController rewardedAdController = this.controller;
        // Resetting to 0 makes the next failure start again at the shortest delay.
        rewardedAdController.retryCount = 0.0d;
        AdCallback adCallback = rewardedAdController.callback;
        if (adCallback != null) {
            adCallback.onAdLoaded(maxAd);
        }
        List adKeys = AdManager.adKeys;
        String adSuffix = AdManager.toAdSuffix("unlock");
        if (adSuffix != null) {
            String eventName = MiscUtils.concatThree("RV", adSuffix, "_Request");
            Bundle bundle = new Bundle();
            bundle.putString("result", "success");
            bundle.putString("adType", "max");
            Analytics.reportBundleEvent(bundle, eventName);
        }
    }

    @Override // com.applovin.mediation.MaxRewardedAdListener
    public final void onUserRewarded(MaxAd maxAd, MaxReward maxReward) {
        Intrinsics.checkNotNullParameter(maxAd, "ad");
        Intrinsics.checkNotNullParameter(maxReward, "reward");
        this.rewardGranted = true;
        AdCallback adCallback = this.controller.callback;
        if (adCallback != null) {
            // The callback always gets amount 1 and type "video"; the MaxReward contents are not
            // read.
            adCallback.onUserEarnedReward(1, "video");
        }
        String adSuffix = AdManager.toAdSuffix("unlock");
        if (adSuffix != null) {
            EventLogger.logParamEvent("adType", "max", MiscUtils.concatThree("RV", adSuffix, "_Finish"));
        }
    }
}
