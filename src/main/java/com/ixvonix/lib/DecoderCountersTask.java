/*
 * Runnable that hands a DecoderCounters object to one of two static callbacks of a video renderer
 * EventDispatcher, picked by the kind given at construction. Because the dispatch is wrapped in a
 * Runnable, it runs on whichever thread later executes it.
 */
package com.ixvonix.lib;

import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.video.VideoRendererEventListener;

public final class DecoderCountersTask implements Runnable {
    // Selects which dispatcher callback is run with the counters
    public final int kind;
    public final VideoRendererEventListener.EventDispatcher dispatcher;
    public final DecoderCounters counters;

    public DecoderCountersTask(VideoRendererEventListener.EventDispatcher eventDispatcher, DecoderCounters counters, int i) {
        this.kind = i;
        this.dispatcher = eventDispatcher;
        this.counters = counters;
    }

    @Override
    public final void run() {
        // Only kind 0 selects c; every other value selects g.
        switch (this.kind) {
            case 0:
                VideoRendererEventListener.EventDispatcher.c(this.dispatcher, this.counters);
                return;
            default:
                VideoRendererEventListener.EventDispatcher.g(this.dispatcher, this.counters);
                return;
        }
    }
}
