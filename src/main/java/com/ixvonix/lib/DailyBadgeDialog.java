package com.ixvonix.lib;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

/**
 * "Badge unlocked" after a daily picture lit its badge (DailyBadgeClickListener): shows the lit
 * badge (arg "image_url"). {@link #listener} is the daily badge page that opened it.
 */
public final class DailyBadgeDialog extends SimpleMessageDialog {
    public DailyBadgeListener listener;

    @Override
    protected void bind(View root) {
        titleView.setText(R.string.daily_badge_unlocked);
        Bundle args = getArguments();
        showImage(args != null ? args.getString("image_url") : null);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (listener != null) {
            listener.refreshLightBadges();
        }
    }
}
