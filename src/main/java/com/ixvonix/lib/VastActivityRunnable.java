/*
 * Runnable that calls one of two static VastRewardedActivity helpers on the stored activity,
 * chosen by kind.
 */
package com.ixvonix.lib;

import net.pubnative.lite.sdk.rewarded.activity.VastRewardedActivity;

public final class VastActivityRunnable implements Runnable {
    public final int kind;
    public final VastRewardedActivity activity;

    public VastActivityRunnable(VastRewardedActivity vastRewardedActivity, int i) {
        this.kind = i;
        this.activity = vastRewardedActivity;
    }

    @Override
    public final void run() {
        // Kind 0 calls VastRewardedActivity.a, and any other kind calls VastRewardedActivity.b.
        switch (this.kind) {
            case 0:
                VastRewardedActivity.a(this.activity);
                break;
            default:
                VastRewardedActivity.b(this.activity);
                break;
        }
    }
}
