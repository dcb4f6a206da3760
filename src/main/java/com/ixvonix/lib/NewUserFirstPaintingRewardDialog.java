package com.ixvonix.lib;

import android.app.Application;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

/**
 * Reward for a new user's first finished painting: one hint, granted when collected. Only the
 * UI test screen opens it in this tree; the reward amount is not told by the code.
 */
public final class NewUserFirstPaintingRewardDialog extends SimpleMessageDialog {

    @Override
    protected void bind(View root) {
        titleView.setText(R.string.new_user_reward_title);
        setMessage(getString(R.string.new_user_reward_message));
        okView.setText(R.string.theme_reward_collect);
        okView.setOnClickListener(v -> {
            Application app = requireActivity().getApplication();
            new ViewModelProvider(this, new ApplicationViewModelFactory(app)).get(HintViewModel.class).add(1);
            dismissAllowingStateLoss();
        });
    }
}
