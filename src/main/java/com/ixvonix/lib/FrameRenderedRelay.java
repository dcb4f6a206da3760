/*
 * Receives MediaCodec frame-rendered callbacks and forwards each one, chosen by kind, to a codec
 * adapter or listener held in first and second, so one class serves several media pipelines.
 */
package com.ixvonix.lib;

import android.media.MediaCodec;

import com.google.android.exoplayer2.mediacodec.MediaCodecAdapter;

import io.bidmachine.media3.exoplayer.mediacodec.SynchronousMediaCodecAdapter;

public final class FrameRenderedRelay implements MediaCodec.OnFrameRenderedListener {
    /**
     * Kinds 0 to 3 each pick a specific route; any other value uses the last one, which casts
     * first to a different type.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public FrameRenderedRelay(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onFrameRendered(MediaCodec mediaCodec, long presentationTimeUs, long nanoTime) {
        switch (kind) {
            case 0:
                // Kind 0 passes the adapter in place of the raw MediaCodec, so the listener
                // receives the adapter-level callback; getClass forces an early
                // NullPointerException for a null adapter.
                com.google.android.exoplayer2.mediacodec.a adapter = (com.google.android.exoplayer2.mediacodec.a) first;
                adapter.getClass();
                ((MediaCodecAdapter.OnFrameRenderedListener) second).onFrameRendered(adapter, presentationTimeUs, nanoTime);
                break;
            case 1:
                // Kinds 1 and 2 hand the adapter, its listener, the codec and both timestamps to a
                // static helper on the matching synchronous adapter class.
                SynchronousMediaCodecAdapter.a((SynchronousMediaCodecAdapter) first,
                        (io.bidmachine.media3.exoplayer.mediacodec.MediaCodecAdapter.OnFrameRenderedListener) second,
                        mediaCodec, presentationTimeUs, nanoTime);
                break;
            case 2:
                com.google.android.exoplayer2.mediacodec.SynchronousMediaCodecAdapter.a((com.google.android.exoplayer2.mediacodec.SynchronousMediaCodecAdapter) first,
                        (MediaCodecAdapter.OnFrameRenderedListener) second, mediaCodec, presentationTimeUs, nanoTime);
                break;
            case 3:
                ((com.vallania.sdk.video.guava.a1) first).a((com.vallania.sdk.video.guava.zg) second, mediaCodec, presentationTimeUs, nanoTime);
                break;
            default:
                ((com.vallania.sdk.video.guava.bp) first).a((com.vallania.sdk.video.guava.zg) second, mediaCodec, presentationTimeUs, nanoTime);
                break;
        }
    }
}
