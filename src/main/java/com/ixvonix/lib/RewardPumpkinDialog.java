package com.ixvonix.lib;

import android.os.Bundle;
import android.view.View;

/**
 * Tells the user how many pumpkins (Halloween coins, arg "count") were just added; the caller
 * has already granted them. OK closes it.
 */
public class RewardPumpkinDialog extends SimpleMessageDialog {

    @Override
    protected void bind(View root) {
        Bundle args = getArguments();
        int count = args != null ? args.getInt("count", 0) : 0;
        titleView.setText(R.string.pumpkin_reward_title);
        setMessage(getString(R.string.pumpkin_reward_message, count));
    }
}
