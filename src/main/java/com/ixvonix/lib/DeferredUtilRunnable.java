/*
 * A Runnable that captures a playback state, a request and a report listener, and when run passes
 * all three to one of two library Util.d methods.
 */
package com.ixvonix.lib;

import io.bidmachine.media3.common.util.Util;

// Forwards to the media3 or the ExoPlayer utility depending on kind
public final class DeferredUtilRunnable implements Runnable {
    public final PlaybackState target;
    public final DeferredRequest request;
    public final ReportListener callback;
    public final int kind;

    public DeferredUtilRunnable(PlaybackState target, DeferredRequest request,
                         ReportListener callback, int kind) {
        this.kind = kind;
        this.target = target;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // Kind 0 selects the media3 copy. Every other value, not only 1, goes to the ExoPlayer
        // copy.
        switch (kind) {
            case 0:
                Util.d(target, request, callback);
                break;
            default:
                com.google.android.exoplayer2.util.Util.d(target, request, callback);
                break;
        }
    }
}
