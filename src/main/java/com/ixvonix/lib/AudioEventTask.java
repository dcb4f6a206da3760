/*
 * Runnable that forwards one DecoderCounters event to an ExoPlayer audio EventDispatcher, choosing
 * the call by classId when it runs, so the dispatch can be posted to a handler or executor.
 */
package com.ixvonix.lib;

import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.decoder.DecoderCounters;

public final class AudioEventTask implements Runnable {
    public final int classId;
    public final AudioRendererEventListener.EventDispatcher dispatcher;
    public final DecoderCounters decoderCounters;

    public AudioEventTask(AudioRendererEventListener.EventDispatcher dispatcher, DecoderCounters decoderCounters, int classId) {
        this.classId = classId;
        this.dispatcher = dispatcher;
        this.decoderCounters = decoderCounters;
    }

    @Override
    public final void run() {
        // classId 0 calls EventDispatcher.e, and any other value, not just 1, calls
        // EventDispatcher.i; both calls get the same dispatcher and counters.
        switch (this.classId) {
            case 0:
                AudioRendererEventListener.EventDispatcher.e(this.dispatcher, this.decoderCounters);
                break;
            default:
                AudioRendererEventListener.EventDispatcher.i(this.dispatcher, this.decoderCounters);
                break;
        }
    }
}
