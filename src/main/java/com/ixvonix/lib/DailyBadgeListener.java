package com.ixvonix.lib;

/** Marker of the listeners that the daily badge, finish and video screens hand to their dialogs. */
public interface DailyBadgeListener {
    /** The daily badge page redraws its lit badges (after the unlock dialog closes). */
    default void refreshLightBadges() {
    }

    /** The remove-watermark dialog's watch-ad button: the finish screen or task detail loads the ad. */
    default void onAdRequested() {
    }

    /** The low-pumpkin dialog's (or another ad dialog's) watch-ad button. */
    default void onWatchAdClicked() {
    }

    /** The low-pumpkin dialog's other button. */
    default void onPurchaseClicked() {
    }

    /** The ad that the dialog showed closed. */
    default void onAdClosed() {
    }
}
