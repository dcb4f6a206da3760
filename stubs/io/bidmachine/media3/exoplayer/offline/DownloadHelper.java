// Stand-in for io.bidmachine.media3.exoplayer.offline.DownloadHelper (BidMachine SDK, not served here): only the members that the app's files use, doing nothing.
package io.bidmachine.media3.exoplayer.offline;

public class DownloadHelper {
    public static void c(io.bidmachine.media3.exoplayer.offline.DownloadHelper p0) { }
    public static void e() { }
}
