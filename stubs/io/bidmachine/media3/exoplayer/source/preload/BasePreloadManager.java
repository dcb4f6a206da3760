// Stand-in for io.bidmachine.media3.exoplayer.source.preload.BasePreloadManager (BidMachine SDK, not served here): only the members that the app's files use, doing nothing.
package io.bidmachine.media3.exoplayer.source.preload;

public class BasePreloadManager {
    public static void b(io.bidmachine.media3.exoplayer.source.preload.PreloadManagerListener p0, io.bidmachine.media3.common.FlagSet p1) { }
}
