/*
 * Handles back presses on the Halloween promotion store: the cancel is tracked first, then the
 * activity finishes.
 */
package com.ixvonix.lib;

import androidx.activity.OnBackPressedCallback;

import com.norsalix.art.activity.HalloweenPromotionStoreActivity;

// Kind 1: back on the promotion store records the cancel and closes it.
public final class StoreBackPressedCallback extends OnBackPressedCallback {
    public final HalloweenPromotionStoreActivity activity;
    public final int kind;

    public StoreBackPressedCallback(HalloweenPromotionStoreActivity activity, int kind) {
        // Passing true enables the callback from creation, so it handles back as soon as it is
        // registered.
        super(true);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void handleOnBackPressed() {
        this.activity.trackCancel();
        this.activity.finish();
    }
}
