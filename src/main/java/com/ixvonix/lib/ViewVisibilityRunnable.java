/*
 * Applies one view change chosen by visibilityMode: 0 hides the view with GONE (8) and 1 shows it
 * with VISIBLE (0).
 */
package com.ixvonix.lib;

import android.view.View;

public final class ViewVisibilityRunnable implements Runnable {
    public final int visibilityMode;
    public final View view;

    public ViewVisibilityRunnable(View view, int visibilityMode) {
        this.visibilityMode = visibilityMode;
        this.view = view;
    }

    @Override
    public final void run() {
        View view = this.view;
        switch (this.visibilityMode) {
            case 0:
                view.setVisibility(8);
                return;
            case 1:
                view.setVisibility(0);
                return;
            // Any other mode deselects the view and stores the string from
            // Analytics.formatDayOrToday(3, 0L) under prefGetExhibitionRewardDate.
            default:
                view.setSelected(false);
                boolean initialized = MiscPrefs.IS_LEGACY_DEVICE;
                MiscPrefs.putGlobalString("prefGetExhibitionRewardDate", Analytics.formatDayOrToday(3, 0L));
                return;
        }
    }
}
