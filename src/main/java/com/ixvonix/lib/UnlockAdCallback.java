/*
 * Handles one rewarded ad that unlocks a painting task on the module detail screen, with kind
 * choosing between two behaviours. The caller shares one BooleanRef between this callback's reward
 * and close events: onUserEarnedReward sets it, and onAdClosed reads it to decide whether to open
 * the task. Kind 0 only preloads the next unlock ad and reports displays. Other kinds load the
 * next ad through AdManager and log show, finish and close events, and kind 1 alone also reports
 * request success or failure.
 */
package com.ixvonix.lib;

import android.app.Activity;
import android.os.Bundle;

import com.norsalix.art.activity.ModuleDetailActivity;
import com.norsalix.art.model.PaintingTaskBrief;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class UnlockAdCallback extends AdCallback {
    public final int kind;

    public final ModuleDetailActivity detailActivity;
    public final Activity activity;
    public final Ref.BooleanRef rewardState;
    public final PaintingTaskBrief task;

    /**
     * All five values are stored as given, and none is checked for null.
     */
    public UnlockAdCallback(ModuleDetailActivity listener, Activity activity, Ref.BooleanRef flagState, PaintingTaskBrief task, int kind) {
        this.kind = kind;
        this.detailActivity = listener;
        this.activity = activity;
        this.rewardState = flagState;
        this.task = task;
    }

    @Override
    public final void onAdClosed() {
        switch (this.kind) {
            case 0:
                ModuleDetailActivity listener = this.detailActivity;
                Activity context = this.activity;
                Ref.BooleanRef flagState = this.rewardState;
                PaintingTaskBrief task = this.task;

                List taskList = ModuleDetailActivity.unlockAdLocations;
                // The loading indicator is hidden first, whether or not a reward was earned.
                listener.setLoadingAdVisible(false);

                // Kind 0 preloads the next unlock ad through AppUtils3 before deciding whether to
                // open the task.
                AppUtils3.preloadAd(context, "unlock");
                // The task opens only if onUserEarnedReward set the flag before close. If close comes first,
                // nothing opens.
                if (flagState.element) {
                    ModuleDetailActivity.openPaintingTask(listener, task);
                }
                break;
            default:
                ModuleDetailActivity listener2 = this.detailActivity;
                Activity context2 = this.activity;
                Ref.BooleanRef flagState2 = this.rewardState;
                PaintingTaskBrief task2 = this.task;

                List taskList2 = ModuleDetailActivity.unlockAdLocations;
                listener2.setLoadingAdVisible(false);

                // Non-zero kinds request the next unlock ad through the ad manager, for the module
                // detail screen's unlock locations.
                List adList = AdManager.adKeys;
                AdManager.loadAds("unlock", context2, ModuleDetailActivity.unlockAdLocations);
                // The close logs one of two events, so each close for a kind other than 0 is
                // counted as either rewarded or not rewarded.
                if (flagState2.element) {
                    ModuleDetailActivity.openPaintingTask(listener2, task2);
                    Analytics companion = GlobalState.lock;
                    String str = "RV_SpecialCard_Close_Rewarded";
                    EventLogger.logEvent("adType", "admob", str);
                } else {
                    Analytics companion2 = GlobalState.lock;
                    String str2 = "RV_SpecialCard_Close_No_Rewarded";
                    EventLogger.logEvent("adType", "admob", str2);
                }
                break;
        }
    }

    @Override
    public void onAdFailedToLoad(String message) {
        switch (this.kind) {
            // Only kind 1 reports a failed request. Its case falls through into the default break,
            // which adds nothing, and kind 0 and kinds of 2 and up do nothing here.
            case 1:
                Analytics companion = GlobalState.lock;
                Bundle bundle = new Bundle();
                bundle.putString("result", "fail");
                bundle.putString("adType", "admob");
                Analytics.reportBundleEvent(bundle, "RV_SpecialCard_Request");
            default:
                break;
        }
    }

    @Override
    public void onAdLoaded(Object value) {
        switch (this.kind) {
            // Same split as the failure case, with result set to success in the bundle.
            case 1:
                Analytics companion = GlobalState.lock;
                Bundle bundle = new Bundle();
                bundle.putString("result", "success");
                bundle.putString("adType", "admob");
                Analytics.reportBundleEvent(bundle, "RV_SpecialCard_Request");
            default:
                break;
        }
    }

    @Override
    public final void onUserEarnedReward(int amount, String type) {
        int id_code = this.kind;
        PaintingTaskBrief task;
        ModuleDetailActivity listener;
        Ref.BooleanRef flagState;
        switch (id_code) {
            case 0:
                listener = this.detailActivity;
                flagState = this.rewardState;
                task = this.task;

                // onAdClosed reads this shared flag. Setting it here is the only path in this class
                // that lets the task open.
                flagState.element = true;
                // The id is read and checked only so that a null task id throws here; it has no
                // other use. The getClass call above fails only if the activity reference is null.
                String id = task.getId();
                listener.getClass();
                Intrinsics.checkNotNullParameter(id, "taskId");
                return;
            default:
                listener = this.detailActivity;
                flagState = this.rewardState;
                task = this.task;

                // Sets the same flag as kind 0, and this path also logs the finish event.
                flagState.element = true;
                String id2 = task.getId();
                listener.getClass();
                Intrinsics.checkNotNullParameter(id2, "taskId");

                Analytics companion = GlobalState.lock;
                String str2 = "RV_SpecialCard_Finish";
                EventLogger.logEvent("adType", "admob", str2);
                return;
        }
    }

    @Override
    public final void onAdOpened() {
        switch (this.kind) {
            case 0:
                // Kind 0 only reports that a reward ad was displayed, under the theme_pic label.
                GlobalState.lock.reportRewardDisplayed("theme_pic");
                break;
            default:
                // Other kinds first report the show event as a bundle, then make the same display
                // report as kind 0.
                Analytics companion = GlobalState.lock;
                Bundle bundle = new Bundle();
                bundle.putString("adType", "admob");
                Analytics.reportBundleEvent(bundle, "RV_SpecialCard_Show");

                companion.reportRewardDisplayed("theme_pic");
                break;
        }
    }
}
