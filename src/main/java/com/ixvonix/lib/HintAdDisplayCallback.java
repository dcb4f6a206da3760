/*
 * Handles the load result of a rewarded ad offered from the painting screen. On failure it hides
 * the loading indicator and restarts the double-hint timer. On success it logs an analytics event
 * chosen by the trigger type, then shows the ad. A HintAdListener built from the stored placement,
 * reward settings and trigger type handles the ad's finish.
 */
package com.ixvonix.lib;

import android.os.Bundle;

import com.norsalix.art.activity.PaintingTaskActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class HintAdDisplayCallback extends AdCallback {
    public final AdTriggerType type;
    public final PaintingTaskActivity activity;
    /**
     * The ref's element is read as a String when the ad loads, so its value at load time is what
     * gets logged.
     */
    public final Ref.ObjectRef ref;
    public final AdSpace adSpace;
    public final boolean isAlternate;
    public final String placement;
    public final boolean skipReward;
    public final int rewardAmount;

    public HintAdDisplayCallback(AdTriggerType type, PaintingTaskActivity activity, Ref.ObjectRef valueRef, AdSpace adSpace, boolean z, String placement, boolean z2, int i3) {
        this.type = type;
        this.activity = activity;
        this.ref = valueRef;
        this.adSpace = adSpace;
        this.isAlternate = z;
        this.placement = placement;
        this.skipReward = z2;
        this.rewardAmount = i3;
    }

    @Override
    public final void onAdFailedToLoad(String str) {
        // A failed load restarts the double-hint timer instead of showing anything; the spinner
        // that showRewardAd turned on goes.
        this.activity.hideLoadingOrDefer();
        this.activity.restartDoubleHintTimer();
    }

    @Override
    public final void onAdLoaded(Object obj) {
        long lastTouchTime = this.activity.lastTouchTime;
        String str = (String) this.ref.element;
        AdTriggerType adType = this.type;
        // This throws when the ref's element is null, before any event is logged or the ad is
        // shown.
        Intrinsics.checkNotNullParameter(str, "adType");
        int ordinal = adType.ordinal();
        if (ordinal == 0) {
            Bundle bundle = new Bundle();
            // The elapsed time is whole seconds since the last touch, using integer division. For
            // example, 12,900 ms becomes "12".
            bundle.putString("time", String.valueOf((System.currentTimeMillis() - lastTouchTime) / 1000));
            bundle.putString("type", str);
            Analytics.reportBundleEvent(bundle, "PaintingTaskActivity_Hint_onAdDisplayed");
        } else if (ordinal == 1) {
            Bundle bundle = new Bundle();
            bundle.putString("time", String.valueOf((System.currentTimeMillis() - lastTouchTime) / 1000));
            bundle.putString("type", str);
            Analytics.reportBundleEvent(bundle, "DoubleHints_Icon_onAdDisplayed");
        } else if (ordinal == 2) {
            // The ad-break case logs only the type, with no elapsed time. Other trigger ordinals
            // log nothing but still show the ad below.
            CommonOutlines.logEventWithParam("type", str, "AdsBreak_AdShow");
        }
        String str2 = this.placement;
        PaintingTaskActivity paintingTaskActivity = this.activity;
        HintAdListener onHintFinish = new HintAdListener(this.isAlternate, str2, paintingTaskActivity, this.skipReward, this.rewardAmount, adType);
        // The ad is shown on every load path, whichever event was logged.
        this.adSpace.show(paintingTaskActivity, onHintFinish);
    }
}
