/*
 * Routes clicks on the add-widget screen to one of three actions picked by the code given at
 * construction: back navigation, opening the ad-reward dialog, or granting a hint reward. The hint
 * branch reads the configured reward pair and shows a non-cancelable gift dialog carrying the
 * reward type and count. It then sets a preference flag and deselects the hint view, so each
 * selection grants the reward once.
 */
package com.ixvonix.lib;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.norsalix.art.activity.AddWidgetActivity;
import kotlin.jvm.internal.Intrinsics;

public final class AddWidgetClickListener implements View.OnClickListener {

    public final AddWidgetActivity activity;
    // 0: back, 2: hint reward, otherwise the ad reward
    public final int action;

    public AddWidgetClickListener(AddWidgetActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        AddWidgetActivity activity = this.activity;
        // Code 1 and any value other than 0 and 2 both open the ad-reward dialog.
        switch (this.action) {
            case 0:
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 1:
                activity.showAdRewardDialog();
                return;
            case 2:
                {
                    kotlin.Pair reward = PreferenceStore.getSettings().getAdReward();
                    View rewardView = activity.hintView;
                    // The dialog opens only while the hint view exists and is selected. The
                    // selection is cleared at the end, so a second click logs the event but grants
                    // nothing.
                    if (rewardView != null && rewardView.isSelected()) {
                        // The reward count is the second element of the configured reward pair.
                        int intValue = ((Number) reward.getSecond()).intValue();
                        GiftRewardDialogFragment dialog = new GiftRewardDialogFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("reward_type", "hint");
                        bundle.putInt("reward_count", intValue);
                        dialog.setArguments(bundle);
                        dialog.setCancelable(false);
                        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                        dialog.show(supportFragmentManager, "widget_hint_reward");
                        MiscPrefs.putBoolean(activity, "prefAddWidgetHintReward", true);
                        rewardView.setSelected(false);
                    }
                    // Logged on every hint click, whether or not a reward was shown.
                    ErrorUtils.logEvent("Button", "hint", "AddWidget_Reward_onClick");
                    return;
                }
            default:
                activity.showAdRewardDialog();
                return;
        }
    }
}
