package com.ixvonix.lib;

import androidx.fragment.app.FragmentActivity;

/** Listener of the achievement badges of the My Works page, on the screen that shows them. */
public final class BadgeItemListener {
    public final FragmentActivity activity;

    public BadgeItemListener(FragmentActivity activity) {
        this.activity = activity;
    }
}
