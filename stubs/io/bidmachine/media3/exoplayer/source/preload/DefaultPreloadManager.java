// Stand-in for io.bidmachine.media3.exoplayer.source.preload.DefaultPreloadManager (BidMachine SDK, not served here): only the members that the app's files use, doing nothing.
package io.bidmachine.media3.exoplayer.source.preload;

public class DefaultPreloadManager {
    public static void g(io.bidmachine.media3.exoplayer.source.preload.DefaultPreloadManager p0) { }
    public static void h() { }
}
