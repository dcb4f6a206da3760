/*
 * Reacts to a change of the ads-enabled state on the task-finished screen. Only a switch to off
 * does anything: it hides the banner view and its close button where they exist, and clears the
 * activity's banner-shown flag.
 */
package com.ixvonix.lib;

import android.view.View;

import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;

// Kind 2: when ads are switched off, the finish screen drops its banner and the banner's close button.
public final class AdStateListener implements EnabledStateListener {
    public final TaskFinishedWithRecommendListActivity activity;
    public final int kind;

    public AdStateListener(TaskFinishedWithRecommendListActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onEnabledChanged(boolean enabled) {
        if (enabled) {
            return;
        }
        View banner = this.activity.getFinishBannerAdView();
        if (banner != null) {
            banner.setVisibility(View.GONE);
        }
        View close = this.activity.getIvBannerClose();
        if (close != null) {
            close.setVisibility(View.GONE);
        }
        // The flag is cleared even when neither view exists, so the activity stops counting a
        // banner as shown.
        this.activity.setBannerShown(false);
    }
}
