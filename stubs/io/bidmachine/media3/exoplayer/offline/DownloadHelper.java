// Stand-in for io.bidmachine.media3.exoplayer.offline.DownloadHelper (BidMachine SDK, not served here): only the members that the app's files use, doing nothing.
package io.bidmachine.media3.exoplayer.offline;

public class DownloadHelper {
    public static class Callback {
    }
    public static <T> T b(io.bidmachine.media3.exoplayer.offline.DownloadHelper p0, java.io.IOException p1) { return null; }
    public static void c(io.bidmachine.media3.exoplayer.offline.DownloadHelper p0) { }
    public static <T> T d(io.bidmachine.media3.exoplayer.offline.DownloadHelper p0, io.bidmachine.media3.exoplayer.offline.DownloadHelper.Callback p1) { return null; }
    public static void e() { }
}
