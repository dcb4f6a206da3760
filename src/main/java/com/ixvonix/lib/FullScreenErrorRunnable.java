/*
 * Deferred task that passes a full-screen ad and an error to one of two static FullScreenAd
 * methods, chosen by mode when onRun is called.
 */
package com.ixvonix.lib;

import io.bidmachine.rendering.ad.fullscreen.FullScreenAd;

public final class FullScreenErrorRunnable implements io.bidmachine.rendering.internal.n {
    public final int mode;
    public final FullScreenAd ad;
    public final io.bidmachine.rendering.model.Error error;

    public FullScreenErrorRunnable(FullScreenAd ad, io.bidmachine.rendering.model.Error error, int mode) {
        this.mode = mode;
        this.ad = ad;
        this.error = error;
    }

    @Override
    public void onRun() {
        // Mode 0 calls m; any other mode calls l.
        switch (mode) {
            case 0:
                FullScreenAd.m(ad, error);
                break;
            default:
                FullScreenAd.l(ad, error);
                break;
        }
    }
}
