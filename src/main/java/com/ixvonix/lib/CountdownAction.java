/*
 * Countdown timer that runs one of two waits, chosen by mode. Mode 0 watches an AdSpace load: each
 * tick cancels the timer once the space has stopped loading, and finishing reports a timeout at
 * most once, guarded by a Ref.BooleanRef. Any other mode waits for a reward ad on a
 * ModuleDetailActivity: a tick shows the ad as soon as one is ready, and finishing either shows it
 * or shows a failure toast. target, context and callback are cast according to mode, so the
 * constructor's arguments must match the mode chosen.
 */
package com.ixvonix.lib;

import android.app.Activity;
import android.os.CountDownTimer;

import com.norsalix.art.activity.ModuleDetailActivity;
import kotlin.jvm.internal.Ref;

public final class CountdownAction extends CountDownTimer {

    public final int mode;
    public final Object target;
    public final Object context;
    public final AdCallback callback;

    public CountdownAction(Object target, Object context, AdCallback callback, long j, long j2, int i) {
        super(j, j2);
        this.mode = i;
        this.target = target;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final void onFinish() {
        switch (mode) {
            case 0:
                // In mode 0 the context is the guard flag and the target is the AdSpace.
                Ref.BooleanRef flagState = (Ref.BooleanRef) context;
                // Setting the flag before calling back marks the outcome as decided, so this path
                // reports the timeout at most once per flag.
                if (!flagState.element) {
                    flagState.element = true;
                    AdCallback adCallback = callback;
                    if (adCallback != null) {
                        adCallback.onAdFailedToLoad("timeout");
                    }
                    // The Failed state is reported only when BriefTracker.instance is set.
                    if (BriefTracker.instance != null) {
                        BlockedResCallback.logSpaceState(((AdSpace) target).spaceId, AdState.Failed, "timeout");
                    }
                }
                return;
            default:
                // In the other mode the target is the activity, the context is the host Activity,
                // and the callback must be an UnlockAdCallback.
                ModuleDetailActivity activity = (ModuleDetailActivity) target;
                if (activity.waitingForAd) {
                    // The loading view is hidden before the check, so it goes away whether the ad
                    // is shown or the failure toast appears.
                    activity.setLoadingAdVisible(false);
                    Activity hostActivity = (Activity) context;
                    if (AdManager.hasReadyAd(hostActivity, AdUnitConfig.rewardAdUnits)) {
                        AdManager.showAd(hostActivity, "unlock", ModuleDetailActivity.unlockAdLocations, (UnlockAdCallback) callback);
                        Analytics appHelper = GlobalState.lock;
                        Analytics.reportSimpleEvent("RewardVideo_SpecialCard_show");
                    } else {
                        PreferenceStore.makeText(hostActivity, R.string.toast_message_unlock_fail, 0).show();
                        ErrorUtils.reportEvent("type", "Ad is not ready", "ErrorMessage_onCreate");
                    }
                    cancel();
                }
                return;
        }
    }

    @Override
    public final void onTick(long j) {
        switch (mode) {
            case 0:
                // Cancelling once the space stops loading means onFinish never runs, so no timeout
                // is reported for a load that ended in time.
                if (!((AdSpace) target).loading) {
                    cancel();
                    break;
                }
                break;
            default:
                ModuleDetailActivity activity = (ModuleDetailActivity) target;
                Activity hostActivity = (Activity) context;
                // A ready ad cancels the timer here, so onFinish cannot run; the block below then
                // shows the ad in this same tick.
                if (activity.waitingForAd) {
                    if (AdManager.hasReadyAd(hostActivity, AdUnitConfig.rewardAdUnits)) {
                        cancel();
                    }
                }
                // Showing the ad here depends on waitingForAd. Any tick while waiting with a ready ad
                // shows it, hides the loading view and cancels the timer.
                if (activity.waitingForAd && AdManager.hasReadyAd(hostActivity, AdUnitConfig.rewardAdUnits)) {
                    AdManager.showAd(hostActivity, "unlock", ModuleDetailActivity.unlockAdLocations, (UnlockAdCallback) callback);
                    Analytics appHelper = GlobalState.lock;
                    Analytics.reportSimpleEvent("RewardVideo_SpecialCard_show");
                    activity.setLoadingAdVisible(false);
                    cancel();
                }
                break;
        }
    }
}
