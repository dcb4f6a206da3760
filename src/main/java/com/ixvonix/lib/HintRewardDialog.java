package com.ixvonix.lib;

import android.os.Bundle;
import android.view.View;

/**
 * Offers free hints for watching a video (from the hint store or while painting; arg "key_from"
 * names the source for the analytics). "Watch" asks {@link #listener} to show the rewarded ad
 * (DrawingResourceCallback.onHintAdClick, as PaintingTaskCallbacks does); cancel only closes.
 */
public final class HintRewardDialog extends SimpleMessageDialog {
    /** A DrawingResourceCallback; other listeners are not told anything. */
    public Object listener;

    public static HintRewardDialog newInstance(String source) {
        return DialogFactory.createHintRewardDialog(source);
    }

    @Override
    protected void bind(View root) {
        Bundle args = getArguments();
        String source = args != null ? args.getString("key_from", "") : "";
        Bundle event = new Bundle();
        event.putString("from", source);
        Analytics.reportBundleEvent(event, "HintRewardDialog_onCreate");
        titleView.setText(R.string.hint_reward_title);
        setMessage(getString(R.string.hint_reward_message, HintConfig.rewardAmount));
        okView.setText(R.string.hint_reward_watch);
        okView.setOnClickListener(v -> {
            dismissAllowingStateLoss();
            if (listener instanceof DrawingResourceCallback) {
                ((DrawingResourceCallback) listener).onHintAdClick(false);
            }
        });
        showCancel();
    }
}
