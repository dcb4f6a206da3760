/*
 * Defers one audio-renderer event so it can be posted as a Runnable. The constructor captures a
 * dispatcher, a track config and an event selector. run() later passes the dispatcher and config
 * to one of two static dispatcher helpers, chosen by that selector.
 */
package com.ixvonix.lib;

import io.bidmachine.media3.exoplayer.audio.AudioRendererEventListener;
import io.bidmachine.media3.exoplayer.audio.AudioSink;

public final class AudioEventRunnable implements Runnable {
    public final int eventType;
    public final AudioRendererEventListener.EventDispatcher dispatcher;
    public final AudioSink.AudioTrackConfig config;

    public AudioEventRunnable(AudioRendererEventListener.EventDispatcher eventDispatcher, AudioSink.AudioTrackConfig audioTrackConfig, int i) {
        this.eventType = i;
        this.dispatcher = eventDispatcher;
        this.config = audioTrackConfig;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Selector 0 picks the first helper. Every other value, negatives included, falls to the
        // default branch.
        switch (this.eventType) {
            case 0:
                AudioRendererEventListener.EventDispatcher.l(this.dispatcher, this.config);
                return;
            default:
                AudioRendererEventListener.EventDispatcher.d(this.dispatcher, this.config);
                return;
        }
    }
}
