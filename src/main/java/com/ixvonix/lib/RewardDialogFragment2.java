/*
 * Builds its layout in code: a centred vertical column with the count text above an OK text that
 * acts as the button.
 */
package com.ixvonix.lib;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Tells the user of one reward ("reward_type", "reward_count" arguments: the widget's ad reward);
 * the button closes it.
 */
public final class RewardDialogFragment2 extends BaseDialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments();
        // Without arguments the type is empty and the count 0, so the text shows zero rather than
        // failing.
        String type = args != null ? args.getString("reward_type", "") : "";
        int count = args != null ? args.getInt("reward_count") : 0;
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        TextView countView = new TextView(inflater.getContext());
        countView.setText(getString(R.string.multiply_n, count));
        root.addView(countView);
        TextView okView = new TextView(inflater.getContext());
        okView.setText(android.R.string.ok);
        // The click handler receives this dialog with the type and count, so the reward read at
        // creation travels with the click.
        okView.setOnClickListener(new ClickDispatcher(this, type, count));
        root.addView(okView);
        return root;
    }
}
