/*
 * Builds, in code, a vertical centered column holding an icon above an amount. applyReward either
 * fills one such view from a RewardItem or hides it. Until a reward is applied, the icon is the
 * hint drawable and the amount is blank.
 */
package com.norsalix.art.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvonix.lib.RewardItem;
import com.norsalix.art.coloring.color.number.paint.wolf.R;

/**
 * One reward of the daily check-in: the reward's icon and its amount.
 */
public class CheckInRewardItemView extends LinearLayout {

    /** The state the check-in animations start from. */
    public static int defaultState = 0;

    public final ImageView iconView;
    public final TextView countView;

    public CheckInRewardItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        iconView = new ImageView(context);
        iconView.setImageResource(R.drawable.ic_task_reward_dialog_hint);
        addView(iconView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        countView = new TextView(context);
        countView.setTextColor(0xFF333333);
        addView(countView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /** Shows the reward's merchandise: hints get the hint icon, the others the ad-ticket icon. */
    public static void applyReward(RewardItem reward, CheckInRewardItemView view) {
        // With no reward or no reward info, the view is set to GONE, so it takes no space in its
        // row.
        if (reward == null || reward.info == null) {
            view.setVisibility(GONE);
            return;
        }
        view.setVisibility(VISIBLE);
        // String.valueOf accepts whatever value info.type holds, and a null becomes "null".
        // Lower-casing in the ROOT locale keeps the match independent of the device language, so
        // "Hints" becomes "hints" and gets the hint icon.
        String type = String.valueOf(reward.info.type).toLowerCase(java.util.Locale.ROOT);
        view.iconView.setImageResource(type.contains("hint") ? R.drawable.ic_task_reward_dialog_hint : R.drawable.ic_ad_ticket_select);
        // Prefixes the amount with an x, so a count of 3 shows as "x3".
        view.countView.setText("x" + reward.info.count);
    }
}
