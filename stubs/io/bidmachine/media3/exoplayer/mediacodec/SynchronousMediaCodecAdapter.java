// Stand-in for io.bidmachine.media3.exoplayer.mediacodec.SynchronousMediaCodecAdapter (BidMachine SDK, not served here): only the members that the app's files use, doing nothing.
package io.bidmachine.media3.exoplayer.mediacodec;

public class SynchronousMediaCodecAdapter {
    public static <T> T a(io.bidmachine.media3.exoplayer.mediacodec.SynchronousMediaCodecAdapter p0, io.bidmachine.media3.exoplayer.mediacodec.MediaCodecAdapter.OnFrameRenderedListener p1, android.media.MediaCodec p2, long p3, long p4) { return null; }
}
