/*
 * Runnable that calls one of two static VastVideoAdPlayerView methods on the held view, chosen by
 * kind: d for kind 0 and b for any other value.
 */
package com.ixvonix.lib;

import com.smaato.sdk.video.vast.widget.VastVideoAdPlayerView;

public final class VastViewRunnable implements Runnable {
    public final int kind;

    public final VastVideoAdPlayerView view;

    public VastViewRunnable(final VastVideoAdPlayerView vastVideoAdPlayerView, final int n) {
        this.kind = n;
        this.view = vastVideoAdPlayerView;
    }

    @Override
    public final void run() {
        final int kind = this.kind;
        final VastVideoAdPlayerView vastVideoAdPlayerView = this.view;
        switch (kind) {
            default: {
                VastVideoAdPlayerView.b(vastVideoAdPlayerView);
                return;
            }
            case 0: {
                VastVideoAdPlayerView.d(vastVideoAdPlayerView);
                return;
            }
        }
    }
}
