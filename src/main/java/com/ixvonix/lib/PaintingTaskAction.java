/*
 * Acts on ad events for a PaintingTaskActivity, with the int type choosing what each event does.
 * Most types report impressions, clicks and rewards to the analytics object in GlobalState.lock.
 * Type 2 reacts to a load by showing the activity's interstitial with a new type 1 action, whose
 * reward then turns on the bucket. Types 3 and 12 reload the task on reward. Closing or a failed
 * load either resets the exit-ad flag (type 0) or hides the loading state (the other known types).
 */
package com.ixvonix.lib;

import androidx.core.os.BundleKt;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.norsalix.art.activity.PaintingTaskActivity;
import kotlin.Pair;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class PaintingTaskAction extends AdCallback {
    public final int type;
    public final PaintingTaskActivity activity;

    public PaintingTaskAction(PaintingTaskActivity activity, int type) {
        super();
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onAdImpression() {
        // Only the labels differ between branches: "exit", "unlock", "continue" and "finish" go to
        // interstitial reports, and "unlock" and "bonus" go to reward reports. Types 1, 2, 3, 12
        // and unknown values report nothing.
        switch (type) {
            case 0:
                GlobalState.lock.reportInterstitialDisplayed("exit");
                return;
            case 4:
                Analytics.reportAdEventWithDefaults(GlobalState.lock, AdEventCode.AD_EVENT_CODE_DISPLAYED, false, "category_pic", "UnlockPic", null, 18);
                return;
            case 5: {
                Analytics tracker = GlobalState.lock;
                // Unlike type 4, type 5 calls reportAdEvent directly so it can attach a bundle
                // with "from" set to "gallery".
                Analytics.reportAdEvent(AdEventCode.AD_EVENT_CODE_DISPLAYED, false, "category_pic", "UnlockPic", BundleKt.bundleOf(new Pair("from", "gallery")));
                return;
            }
            case 6:
                GlobalState.lock.reportRewardDisplayed("unlock");
                return;
            case 7:
                GlobalState.lock.reportInterstitialDisplayed("unlock");
                return;
            case 8:
                GlobalState.lock.reportInterstitialDisplayed("continue");
                return;
            case 9:
                GlobalState.lock.reportInterstitialDisplayed("finish");
                return;
            // Type 10 reports the same "continue" label as type 8.
            case 10:
                GlobalState.lock.reportInterstitialDisplayed("continue");
                return;
            case 11:
                GlobalState.lock.reportRewardDisplayed("bonus");
                return;
            default:
                return;
        }
    }

    @Override
    public void onAdClicked() {
        // Only types 4 to 7, 9 and 10 report clicks, all with a null category and "UnlockPic". The
        // last argument is 22 for types 4 and 6 and 20 for the others.
        switch (type) {
            case 9:
                Analytics.reportAdEventWithDefaults(GlobalState.lock, AdEventCode.AD_EVENT_CODE_CLICKED, false, null, "UnlockPic", null, 20);
                return;
            case 10:
                Analytics.reportAdEventWithDefaults(GlobalState.lock, AdEventCode.AD_EVENT_CODE_CLICKED, false, null, "UnlockPic", null, 20);
                return;
            case 4:
                Analytics.reportAdEventWithDefaults(GlobalState.lock, AdEventCode.AD_EVENT_CODE_CLICKED, false, null, "UnlockPic", null, 22);
                return;
            case 5:
                Analytics.reportAdEventWithDefaults(GlobalState.lock, AdEventCode.AD_EVENT_CODE_CLICKED, false, null, "UnlockPic", null, 20);
                return;
            case 6:
                Analytics.reportAdEventWithDefaults(GlobalState.lock, AdEventCode.AD_EVENT_CODE_CLICKED, false, null, "UnlockPic", null, 22);
                return;
            case 7:
                Analytics.reportAdEventWithDefaults(GlobalState.lock, AdEventCode.AD_EVENT_CODE_CLICKED, false, null, "UnlockPic", null, 20);
                return;
            default:
                return;
        }
    }

    @Override
    public void onAdLoaded(Object o) {
        // Only type 2 reacts to a load: it logs the bucket event and a "hint" reward display, then
        // shows the activity's interstitial.
        if (this.type == 2) {
            Analytics tracker = GlobalState.lock;
            Analytics.reportSimpleEvent("PaintingTask_Bucket_AdonDisplayed");
            tracker.reportRewardDisplayed("hint");
            PaintingTaskActivity activity1 = this.activity;
            // The new action has type 1, so that ad's reward follows the bucket branch below and
            // its close or failure hides loading.
            activity1.interstitialAd.show(activity1, new PaintingTaskAction(activity1, 1));
        }
    }

    @Override
    public void onUserEarnedReward(int value, String s) {
        // Types 4 to 7 only report the reward; types 1, 3 and 12 change the activity.
        switch (type) {
            case 1: {
                final PaintingTaskActivity activity1 = this.activity;
                // The flag is set before the progress update, so the activity treats the bucket as
                // showing when the 10.0f progress arrives.
                activity1.isBucketShowing = true;
                activity1.updateBucketProgress(10.0f);
                return;
            }
            case 3: {
                final PaintingTaskActivity activity1 = this.activity;
                // The task id comes from the "extra_id" intent extra; if it is missing, nothing is
                // reloaded.
                String id = activity1.getIntent().getStringExtra("extra_id");
                if (id != null) {
                    LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(activity1);
                    CoroutineDispatcher dispatcher = Dispatchers.getIO();
                    // LoadTaskCoroutine runs on the IO dispatcher in the activity's lifecycle
                    // scope, so it is cancelled if the activity is destroyed.
                    BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new LoadTaskCoroutine(activity1, id, null));
                }
                return;
            }
            case 4:
                Analytics.reportAdEventWithDefaults(GlobalState.lock, AdEventCode.AD_EVENT_CODE_REWARD, false, null, "UnlockPic", null, 22);
                return;
            case 5:
                Analytics.reportAdEventWithDefaults(GlobalState.lock, AdEventCode.AD_EVENT_CODE_REWARD, false, null, "UnlockPic", null, 20);
                return;
            case 6:
                Analytics.reportAdEventWithDefaults(GlobalState.lock, AdEventCode.AD_EVENT_CODE_REWARD, false, null, "UnlockPic", null, 22);
                return;
            case 7:
                Analytics.reportAdEventWithDefaults(GlobalState.lock, AdEventCode.AD_EVENT_CODE_REWARD, false, null, "UnlockPic", null, 20);
                return;
            // Type 12 does exactly what type 3 does.
            case 12: {
                final PaintingTaskActivity activity1 = this.activity;
                String id2 = activity1.getIntent().getStringExtra("extra_id");
                if (id2 != null) {
                    LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(activity1);
                    CoroutineDispatcher dispatcher = Dispatchers.getIO();
                    BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new LoadTaskCoroutine(activity1, id2, null));
                }
                return;
            }
            default:
                return;
        }
    }

    @Override
    public void onAdClosed() {
        switch (type) {
            case 0: {
                PaintingTaskActivity activity = this.activity;
                // Type 0 clears the exit-ad flag and resets the window animations to 0.
                activity.exitAdShowing = false;
                activity.getWindow().setWindowAnimations(0);
                return;
            }
            case 1:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
                int mode = PaintingTaskActivity.defaultMode;
                // Every known type other than 0 and 2 ends by hiding the loading state.
                this.activity.hideLoadingOrDefer();
                return;
            default:
                return;
        }
    }

    @Override
    public void onAdFailedToLoad(String s) {
        // Every type except 0 and 2 hides loading here. Type 0 resets the
        // flag but leaves window animations as they are.
        switch (type) {
            case 0:
                PaintingTaskActivity activity = this.activity;
                activity.exitAdShowing = false;
                return;
            case 1:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
                this.activity.hideLoadingOrDefer();
                return;
            default:
                return;
        }
    }

    private final void logEvent(String s) {
    }
}
