// Stand-in for io.bidmachine.media3.exoplayer.offline.ProgressiveDownloader (BidMachine SDK, not served here): only the members that the app's files use, doing nothing.
package io.bidmachine.media3.exoplayer.offline;

public class ProgressiveDownloader {
    public static void a(io.bidmachine.media3.exoplayer.offline.ProgressiveDownloader p0, long p1, long p2, long p3) { }
}
