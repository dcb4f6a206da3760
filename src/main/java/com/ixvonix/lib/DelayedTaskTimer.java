/*
 * A CountDownTimer with two uses, chosen by constructor. The first runs the AdWrapper once at the
 * end and sends any IllegalArgumentException to Crashlytics. The second checks on every tick
 * whether a rewarded ad can be shown on a resumed detail activity. It shows the ad and stops once
 * one is available. If none is available by the end, it shows a toast and logs an event instead.
 */
package com.ixvonix.lib;

import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.norsalix.art.activity.ModuleDetailActivity;

// Mode 0 runs the ad wrapper when the timer ends; mode 1 waits for the reward video of a module detail screen.
public final class DelayedTaskTimer extends CountDownTimer {
    public final Object target;
    public final Context context;
    public final int mode;

    public DelayedTaskTimer(long total, AdWrapper sdkWrapper, Context context) {
        // Mode 0 ignores ticks, so only the finish after total milliseconds has any effect.
        super(total, total);
        this.mode = 0;
        this.target = sdkWrapper;
        this.context = context;
    }

    public DelayedTaskTimer(ModuleDetailActivity activity, Activity context, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.mode = 1;
        this.target = activity;
        this.context = context;
    }

    private void reportProgress(long millisUntilFinished) {
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        switch (mode) {
            case 0:
                break;
            default:
                final ModuleDetailActivity activity = (ModuleDetailActivity) target;
                // cancel does not end this tick, so the show check below still runs in the same
                // call.
                if (activity.isResumed) {
                    RewardedAdController rewardLoader = AdapterConfig.rewardedController;
                    boolean isAdReady = rewardLoader != null ? rewardLoader.isReady() : false;
                    if (isAdReady) {
                        cancel();
                    }
                }

                // Showing also cancels the timer, so neither a later tick nor onFinish shows the
                // ad a second time.
                if (activity.isResumed && AdapterConfig.hasRewardAd()) {
                    RewardVideoManager.show();
                    Analytics.reportSimpleEvent("RewardVideo_SpecialCard_show");
                    activity.setLoadingAdVisible(false);
                    cancel();
                    return;
                }
                break;
        }
    }

    @Override
    public final void onFinish() {
        switch (mode) {
            case 0: {
                try {
                    ((AdWrapper) target).onTimerFinished(context);
                } catch (IllegalArgumentException e) {
                    if (BriefTracker.instance != null) {
                        // nextInt(0, 100) returns 0 to 99, so this check always passes and every
                        // caught exception is recorded while BriefTracker.instance is set.
                        int num = kotlin.random.Random.Default.nextInt(0, 100);
                        if (100 > num) {
                            FirebaseCrashlytics.getInstance().recordException(e);
                        }
                    }
                }
                break;
            }
            default: {
                final ModuleDetailActivity activity = (ModuleDetailActivity) target;
                // If the activity is no longer resumed, nothing is shown, no toast appears, and
                // the timer is not cancelled.
                if (activity.isResumed) {
                    activity.setLoadingAdVisible(false);
                    if (AdapterConfig.hasRewardAd()) {
                        RewardVideoManager.show();
                        Analytics.reportSimpleEvent("RewardVideo_SpecialCard_show");
                    } else {
                        // The context field can be cast to Activity here because this mode is
                        // built only by the constructor that takes an Activity.
                        Activity activity1 = (Activity) context;
                        PreferenceStore.makeToast(activity1, R.string.toast_message_unlock_fail, 0).show();
                        EventLogger.logEvent("type", "Ad is not ready", "ErrorMessage_onCreate");
                    }

                    cancel();
                }

                break;
            }
        }
    }
}
