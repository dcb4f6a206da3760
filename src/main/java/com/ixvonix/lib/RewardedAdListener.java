/*
 * Passes AppLovin MAX rewarded-ad events on to the app's AdCallback and RewardedAdHolder. On
 * display it adds an overlay if the holder's activity is a HideNavigationBarActivity, reports the
 * impression and the open, and logs a rewarded impression. On hide it removes the overlay, reports
 * the close, lets the holder handle the dismissal, preloads the next ad and clears the activity
 * reference. Other events go to the callback with little change.
 */
package com.ixvonix.lib;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.norsalix.art.activity.HideNavigationBarActivity;

import java.lang.ref.Reference;
import kotlin.jvm.internal.Intrinsics;

public final class RewardedAdListener implements MaxRewardedAdListener {
    public final AdCallback callback;
    public final RewardedAdHolder holder;
    public final Activity activity;

    public RewardedAdListener(AdCallback callbackWrapper, RewardedAdHolder rewardedAdHolder, Activity activity) {
        this.callback = callbackWrapper;
        this.holder = rewardedAdHolder;
        this.activity = activity;
    }

    @Override
    public final void onAdClicked(MaxAd maxAd) {
        // Every handler first checks its SDK arguments with checkNotNullParameter, which throws on
        // null, so the callback never receives a null ad, error or reward.
        Intrinsics.checkNotNullParameter(maxAd, "ad");
        this.callback.onAdClicked();
    }

    @Override
    public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        Intrinsics.checkNotNullParameter(maxAd, "ad");
        Intrinsics.checkNotNullParameter(maxError, "error");
        // No close or dismissal is reported here, so the holder starts no preload after a display
        // failure.
        this.callback.onAdFailedToLoad(maxError.getMessage());
    }

    @Override
    public final void onAdDisplayed(MaxAd maxAd) {
        Intrinsics.checkNotNullParameter(maxAd, "ad");
        RewardedAdHolder rewardedAdHolder = this.holder;
        Reference reference = rewardedAdHolder.activityRef;
        // activityRef may be null or already cleared. In either case obj is null and the overlay
        // step is skipped.
        Object obj = reference != null ? reference.get() : null;
        HideNavigationBarActivity hideNavigationBarActivity = obj instanceof HideNavigationBarActivity ? (HideNavigationBarActivity) obj : null;
        if (hideNavigationBarActivity != null) {
            // The overlay is added before the callback hears of the display, and onAdHidden
            // removes it.
            hideNavigationBarActivity.addOverlay();
        }
        // onAdOpened fires right after onAdImpression, at display time. onAdClosed follows later,
        // when the ad is hidden.
        this.callback.onAdImpression();
        this.callback.onAdOpened();
        AdPlacement adPlacement = AdPlacement.REWARDED;
        Activity activity2 = this.activity;
        // The impression is logged after the callbacks, against the activity given at construction
        // rather than the holder's reference.
        AdAnalytics.logImpression(activity2, adPlacement);
    }

    @Override
    public final void onAdHidden(MaxAd maxAd) {
        Intrinsics.checkNotNullParameter(maxAd, "ad");
        RewardedAdHolder rewardedAdHolder = this.holder;
        Reference reference = rewardedAdHolder.activityRef;
        Object obj = reference != null ? reference.get() : null;
        HideNavigationBarActivity hideNavigationBarActivity = obj instanceof HideNavigationBarActivity ? (HideNavigationBarActivity) obj : null;
        if (hideNavigationBarActivity != null) {
            hideNavigationBarActivity.removeOverlay();
        }
        this.callback.onAdClosed();
        Activity activity = this.activity;
        rewardedAdHolder.onDismissed(activity);
        // Preloads with the constructor's activity, so the next ad starts loading as soon as this
        // one closes.
        rewardedAdHolder.preload(activity);
        // The reference is cleared last, after onDismissed and preload. Until the holder sets it
        // again, display and hide events find no activity and skip the overlay.
        rewardedAdHolder.activityRef = null;
    }

    @Override
    public final void onAdLoadFailed(String string, MaxError maxError) {
        Intrinsics.checkNotNullParameter(string, "adUnitId");
        Intrinsics.checkNotNullParameter(maxError, "error");
        // Load failures and display failures both reach onAdFailedToLoad with the error message.
        this.callback.onAdFailedToLoad(maxError.getMessage());
    }

    @Override
    public final void onAdLoaded(MaxAd maxAd) {
        Intrinsics.checkNotNullParameter(maxAd, "ad");
        // The loaded MaxAd is passed to the callback unchanged.
        this.callback.onAdLoaded(maxAd);
    }

    @Override
    public final void onUserRewarded(MaxAd maxAd, MaxReward maxReward) {
        Intrinsics.checkNotNullParameter(maxAd, "ad");
        Intrinsics.checkNotNullParameter(maxReward, "reward");
        AdCallback callbackWrapper = this.callback;
        // The amount is passed on exactly as given, with no check for zero or negative values.
        int amount = maxReward.getAmount();
        String label = maxReward.getLabel();
        // A null label becomes empty, so onUserEarnedReward never receives null.
        if (label == null) {
            label = "";
        }
        callbackWrapper.onUserEarnedReward(amount, label);
    }
}
