// Stand-in for io.bidmachine.media3.exoplayer.analytics.MediaMetricsListener (BidMachine SDK, not served here): only the members that the app's files use, doing nothing.
package io.bidmachine.media3.exoplayer.analytics;

public class MediaMetricsListener {
    public static void a(io.bidmachine.media3.exoplayer.analytics.MediaMetricsListener p0, android.media.metrics.PlaybackStateEvent p1) { }
    public static void b(io.bidmachine.media3.exoplayer.analytics.MediaMetricsListener p0, android.media.metrics.TrackChangeEvent p1) { }
    public static void c(io.bidmachine.media3.exoplayer.analytics.MediaMetricsListener p0, android.media.metrics.PlaybackMetrics p1) { }
    public static void d(io.bidmachine.media3.exoplayer.analytics.MediaMetricsListener p0, android.media.metrics.NetworkEvent p1) { }
    public static void e(io.bidmachine.media3.exoplayer.analytics.MediaMetricsListener p0, android.media.metrics.PlaybackErrorEvent p1) { }
}
