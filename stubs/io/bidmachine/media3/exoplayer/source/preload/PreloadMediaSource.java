// Stand-in for io.bidmachine.media3.exoplayer.source.preload.PreloadMediaSource (BidMachine SDK, not served here): only the members that the app's files use, doing nothing.
package io.bidmachine.media3.exoplayer.source.preload;

public class PreloadMediaSource {
    public static void b(io.bidmachine.media3.exoplayer.source.preload.PreloadMediaSource p0, io.bidmachine.media3.common.Timeline p1) { }
    public static void e(io.bidmachine.media3.exoplayer.source.preload.PreloadMediaSource p0, long p1) { }
}
