/*
 * Turns ad SDK callbacks into app actions through one class: the int type picks what each callback
 * does and what the two untyped slots, first and second, must hold. Types 0 and 1 pass events on
 * to a wrapped AdCallback, and type 0 allows that callback to be null. Types 2 and 7 pass load
 * results on to another wrapper, and types 4 and 5 also notify a task's own callback. The
 * remaining types drive banner refresh, reward screens and the recommended-task screen. A callback
 * whose type has no case does nothing, so each instance reacts only to the events its type lists.
 */
package com.ixvonix.lib;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.norsalix.art.activity.HintsStoreBaseActivity;
import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;
import com.norsalix.art.model.PaintingTaskBrief;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class AdListenerWrapper extends AdCallback {
    public final int type;
    /**
     * first and second are cast according to type only when a callback fires, so an object of the
     * wrong kind fails with ClassCastException at that moment, not at construction.
     */
    public final Object first;
    public final Object second;

    /**
     * Takes the type first, then the objects for first and second in that order.
     */
    public AdListenerWrapper(int i, Object obj, Object obj2) {
        super();
        this.type = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public void onAdClicked() {
        // Type 0 passes the click on and may log a click event, type 1 only passes it on, and type
        // 3 uses the click to refresh a banner.
        switch (this.type) {
            case 0:
                AdCallback adCallback = (AdCallback) this.first;
                if (adCallback != null) {
                    adCallback.onAdClicked();
                }
                // For type 0, second holds a placement string. When toAdSuffix returns null no
                // click event is logged, although the wrapped callback has already been notified.
                // Otherwise the event name is built from "Inter", the suffix and "_Click".
                String adSuffix = AdManager.toAdSuffix((String) this.second);
                if (adSuffix != null) {
                    EventLogger.logEvent("adType", "admob", Strings.concat("Inter", adSuffix, "_Click"));
                    return;
                }
                return;
            case 1:
                ((AdCallback) this.first).onAdClicked();
                return;
            case 3:
                BannerCache bannerCache = (BannerCache) this.first;
                // Only a BannerCache with refreshOnClick set preloads a replacement; second
                // supplies the Context for that preload.
                if (bannerCache.refreshOnClick) {
                    if (DebugFlag.enabled.invoke().booleanValue()) {
                        Log.d("BannerAdView", "preload AdMob Native Ad to refresh by clicking");
                    }
                    bannerCache.preload((Context) this.second, true);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void onAdClosed() {
        // Only types 0, 1, 6 and 11 react to a close. Types 4 and 5 pass the close to neither of
        // their callbacks.
        switch (this.type) {
            case 0:
                AdCallback adCallback = (AdCallback) this.first;
                if (adCallback != null) {
                    adCallback.onAdClosed();
                    return;
                }
                return;
            case 1:
                ((AdCallback) this.first).onAdClosed();
                return;
            case 6:
                // Type 6 always cleans up. The reward flow runs only when isLoading is set, which
                // happens when onUserEarnedReward runs for this type. The flag is cleared first, so
                // a repeated close does nothing.
                HintsStoreBaseActivity hintsStoreBaseActivity = (HintsStoreBaseActivity) this.first;
                hintsStoreBaseActivity.onCleanup();
                if (hintsStoreBaseActivity.isLoading) {
                    hintsStoreBaseActivity.isLoading = false;
                    // With the immediate_result extra, the activity returns RESULT_OK (-1) with
                    // make_reward and the merchandise info from the RewardItem in second, then
                    // finishes. Without it, the activity handles the reward event itself and stays
                    // open.
                    if (hintsStoreBaseActivity.getIntent().getBooleanExtra("immediate_result", false)) {
                        Intent intent = new Intent();
                        intent.putExtra("make_reward", true);
                        intent.putExtra("merchandise_info", ((RewardItem) this.second).info);
                        hintsStoreBaseActivity.setResult(-1, intent);
                        hintsStoreBaseActivity.finish();
                        return;
                    }
                    hintsStoreBaseActivity.onStoreEvent(PremiumUnlocker.REWARD);
                    return;
                }
                return;
            case 11:
                // Type 11 reacts only here: it starts the recommended task held in second once the
                // ad is closed.
                TaskFinishedWithRecommendListActivity.startRecommendedTask((TaskFinishedWithRecommendListActivity) this.first, (PaintingTaskBrief) this.second);
                return;
            default:
                return;
        }
    }

    @Override
    public void onAdFailedToLoad(String str) {
        switch (this.type) {
            case 0:
                AdCallback adCallback = (AdCallback) this.first;
                if (adCallback != null) {
                    adCallback.onAdFailedToLoad(str);
                    return;
                }
                return;
            case 1:
                ((AdCallback) this.first).onAdFailedToLoad(str);
                return;
            case 2:
                ((AdListenerWrapper) this.first).onAdFailedToLoad(str);
                // The failure is passed on before logging. The message takes the form "<ad type>
                // load failed: <error>" and is written to the debug log only when DebugFlag is on.
                String str2 = ((AdType) this.second) + " load failed: " + str;
                Intrinsics.checkNotNullParameter(str2, "msg");
                if (DebugFlag.enabled.invoke().booleanValue()) {
                    Log.d("BannerAdView", str2);
                    return;
                }
                return;
            case 4:
                // Type 4 notifies the optional callback in first, then always the LoadAdTask's own
                // callback in second. Type 5 does the same with an AdItem.
                AdCallback adCallback2 = (AdCallback) this.first;
                if (adCallback2 != null) {
                    adCallback2.onAdFailedToLoad(str);
                }
                ((LoadAdTask) this.second).callback.onAdFailedToLoad(str);
                return;
            case 5:
                AdCallback adCallback3 = (AdCallback) this.first;
                if (adCallback3 != null) {
                    adCallback3.onAdFailedToLoad(str);
                }
                ((AdItem) this.second).callback.onAdFailedToLoad(str);
                return;
            // Type 6: no ad came for the store's reward; its wait ends as type 10's does, and no
            // hint is given.
            case 6:
                ((HintsStoreBaseActivity) this.first).onCleanup();
                PreferenceStore.makeToast((HintsStoreBaseActivity) this.first, R.string.toast_message_reward_fail, 0).show();
                return;
            case 7:
                ((AdListenerWrapper) this.first).onAdFailedToLoad(str);
                return;
            case 10:
                // Type 10 ends the controller's loading state and shows the reward-failure toast
                // in the FragmentActivity held in second.
                DiamondRewardController.dismissLoading((DiamondRewardController) this.first);
                int i = ResIds.value;
                PreferenceStore.makeToast((FragmentActivity) this.second, R.string.toast_message_reward_fail, 0).show();
                return;
            default:
                return;
        }
    }

    @Override
    public void onAdImpression() {
        switch (this.type) {
            case 0:
                AdCallback adCallback = (AdCallback) this.first;
                if (adCallback != null) {
                    adCallback.onAdImpression();
                    return;
                }
                return;
            case 1:
                ((AdCallback) this.first).onAdImpression();
                // Type 1 also records a banner impression with the Context in second, after the
                // wrapped callback returns.
                AdAnalytics.logImpression((Context) this.second, AdPlacement.BANNER);
                return;
            case 2:
                String str = ((AdType) this.second) + " ad displayed";
                Intrinsics.checkNotNullParameter(str, "msg");
                if (DebugFlag.enabled.invoke().booleanValue()) {
                    Log.d("BannerAdView", str);
                    return;
                }
                return;
            // Type 7 passes load results on but ignores impressions.
            case 7:
                return;
            case 8:
                // Types 8 and 9 both report a displayed reward ad under the name pumpkin. The
                // coins themselves are granted in onUserEarnedReward.
                GlobalState.lock.reportRewardDisplayed("pumpkin");
                return;
            case 9:
                GlobalState.lock.reportRewardDisplayed("pumpkin");
                return;
            default:
                return;
        }
    }

    @Override
    public void onAdLoaded(Object obj) {
        switch (this.type) {
            case 0:
                AdCallback adCallback = (AdCallback) this.first;
                if (adCallback != null) {
                    adCallback.onAdLoaded(obj);
                    return;
                }
                return;
            case 1:
                ((AdCallback) this.first).onAdLoaded(obj);
                return;
            case 2:
                ((AdListenerWrapper) this.first).onAdLoaded(obj);
                String str = ((AdType) this.second) + " load successful";
                Intrinsics.checkNotNullParameter(str, "msg");
                if (DebugFlag.enabled.invoke().booleanValue()) {
                    Log.d("BannerAdView", str);
                    return;
                }
                return;
            // On success, types 4 and 5 notify only the callback of the task or item in second.
            // The optional callback in first hears failures but never loads.
            case 4:
                ((LoadAdTask) this.second).callback.onAdLoaded(obj);
                return;
            case 5:
                ((AdItem) this.second).callback.onAdLoaded(obj);
                return;
            case 7:
                ((AdListenerWrapper) this.first).onAdLoaded(obj);
                return;
            case 10:
                // Type 10 shows the rewarded ad as soon as it loads, in the activity held in
                // second, and reports the display under diamond right after calling show.
                DiamondRewardController rewardController = (DiamondRewardController) this.first;
                AdSpace adSpace = rewardController.adSpace;
                SwitchCallback switchCallback = new SwitchCallback(rewardController, 4);
                adSpace.show((FragmentActivity) this.second, switchCallback);
                GlobalState.lock.reportRewardDisplayed("diamond");
                return;
            default:
                return;
        }
    }

    @Override
    public void onAdOpened() {
        // Opened and left-application events matter only to types 0 and 1, which simply pass them
        // on.
        int i = this.type;
        Object obj = this.first;
        switch (i) {
            case 0:
                AdCallback adCallback = (AdCallback) obj;
                if (adCallback != null) {
                    adCallback.onAdOpened();
                    return;
                }
                return;
            case 1:
                ((AdCallback) obj).onAdOpened();
                return;
            default:
                return;
        }
    }

    @Override
    public void onUserEarnedReward(int i, String str) {
        switch (this.type) {
            case 0:
                AdCallback adCallback = (AdCallback) this.first;
                if (adCallback != null) {
                    adCallback.onUserEarnedReward(i, str);
                    return;
                }
                return;
            case 1:
                ((AdCallback) this.first).onUserEarnedReward(i, str);
                return;
            // Type 6 sets isLoading and applies the reward. The following close then finishes the
            // flow.
            case 6:
                HintsStoreBaseActivity hintsStoreBaseActivity = (HintsStoreBaseActivity) this.first;
                hintsStoreBaseActivity.isLoading = true;
                HintRewardViewModel hintRewardViewModel = hintsStoreBaseActivity.viewModel;
                if (hintRewardViewModel != null) {
                    hintRewardViewModel.addHints(PremiumUnlocker.REWARD);
                    return;
                } else {
                    // throwUninitializedPropertyAccessException always throws, so a missing view
                    // model ends the call with an exception and adds no hints. The throw null
                    // after it is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("hintRewardViewModel");
                    throw null;
                }
            case 8:
                // Type 8 credits 100 coins through the pumpkin view model, using the Activity in
                // second. It then shows a non-cancelable RewardPumpkinDialog whose count argument
                // is the same 100. Type 9 does the same from a TaskListFragment.
                DailyBadgeFragment dailyBadgeFragment = (DailyBadgeFragment) this.first;
                dailyBadgeFragment.getPumpkinViewModel().addCoins((Activity) this.second, 100L);
                RewardPumpkinDialog rewardDialog = new RewardPumpkinDialog();
                rewardDialog.setCancelable(false);
                Bundle bundle = new Bundle();
                bundle.putInt("count", 100);
                rewardDialog.setArguments(bundle);
                FragmentManager childFragmentManager = dailyBadgeFragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
                rewardDialog.show(childFragmentManager, "reward_pumpkin_dialog");
                return;
            case 9:
                int state = TaskListFragment.defaultTabIndex;
                TaskListFragment taskListFragment = (TaskListFragment) this.first;
                taskListFragment.rewardViewModel.getValue().addCoins((Activity) this.second, 100L);
                RewardPumpkinDialog rewardDialog2 = new RewardPumpkinDialog();
                rewardDialog2.setCancelable(false);
                Bundle bundle2 = new Bundle();
                bundle2.putInt("count", 100);
                rewardDialog2.setArguments(bundle2);
                FragmentManager childFragmentManager2 = taskListFragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager2, "getChildFragmentManager(...)");
                rewardDialog2.show(childFragmentManager2, "reward_pumpkin_dialog");
                return;
            default:
                return;
        }
    }

    @Override
    public void onAdLeftApplication() {
        switch (this.type) {
            case 0:
                AdCallback adCallback = (AdCallback) this.first;
                if (adCallback != null) {
                    adCallback.onAdLeftApplication();
                    return;
                }
                return;
            case 1:
                ((AdCallback) this.first).onAdLeftApplication();
                return;
            default:
                return;
        }
    }

    /**
     * Takes its arguments in (object, callback, type) order, the reverse of the other constructor.
     * The callback lands in first and the object in second, so callers must use the constructor
     * that matches their argument order.
     */
    public AdListenerWrapper(Object obj, AdCallback adCallback, int i) {
        super();
        this.type = i;
        this.second = obj;
        this.first = adCallback;
    }
}
