// Stand-in for io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector (BidMachine SDK, not served here): only the members that the app's files use, doing nothing.
package io.bidmachine.media3.exoplayer.analytics;

/**
 * Records and forwards no events. The constructor drops its Clock and every static helper has an
 * empty body. The Media3 DefaultAnalyticsCollector rejects a null clock, keeps it, and uses it to
 * timestamp each event it passes to its listeners.
 */
public class DefaultAnalyticsCollector {
    public DefaultAnalyticsCollector(io.bidmachine.media3.common.util.Clock p0) { }
    public static void C(io.bidmachine.media3.exoplayer.analytics.AnalyticsListener.EventTime p0, int p1, io.bidmachine.media3.exoplayer.analytics.AnalyticsListener p2) { }
    public static void G(io.bidmachine.media3.exoplayer.analytics.AnalyticsListener.EventTime p0, int p1, io.bidmachine.media3.exoplayer.analytics.AnalyticsListener p2) { }
    public static void O(io.bidmachine.media3.exoplayer.analytics.AnalyticsListener.EventTime p0, io.bidmachine.media3.common.Metadata p1, io.bidmachine.media3.exoplayer.analytics.AnalyticsListener p2) { }
    public static void S(io.bidmachine.media3.exoplayer.analytics.AnalyticsListener.EventTime p0, float p1, io.bidmachine.media3.exoplayer.analytics.AnalyticsListener p2) { }
    public static <T> T W(io.bidmachine.media3.exoplayer.analytics.AnalyticsListener.EventTime p0, int p1, io.bidmachine.media3.common.Player.PositionInfo p2, io.bidmachine.media3.common.Player.PositionInfo p3, io.bidmachine.media3.exoplayer.analytics.AnalyticsListener p4) { return null; }
    public static void a0(io.bidmachine.media3.exoplayer.analytics.AnalyticsListener.EventTime p0, io.bidmachine.media3.exoplayer.audio.AudioSink.AudioTrackConfig p1, io.bidmachine.media3.exoplayer.analytics.AnalyticsListener p2) { }
    public static void d0(io.bidmachine.media3.exoplayer.analytics.AnalyticsListener.EventTime p0, int p1, io.bidmachine.media3.exoplayer.analytics.AnalyticsListener p2) { }
    public static void f0(io.bidmachine.media3.exoplayer.analytics.AnalyticsListener.EventTime p0, io.bidmachine.media3.exoplayer.source.LoadEventInfo p1, io.bidmachine.media3.exoplayer.source.MediaLoadData p2, int p3, io.bidmachine.media3.exoplayer.analytics.AnalyticsListener p4) { }
    public static void g(io.bidmachine.media3.exoplayer.analytics.AnalyticsListener.EventTime p0, java.util.List p1, io.bidmachine.media3.exoplayer.analytics.AnalyticsListener p2) { }
    public static void h0(io.bidmachine.media3.exoplayer.analytics.AnalyticsListener.EventTime p0, io.bidmachine.media3.common.AudioAttributes p1, io.bidmachine.media3.exoplayer.analytics.AnalyticsListener p2) { }
    public static void h(io.bidmachine.media3.exoplayer.analytics.AnalyticsListener p0, io.bidmachine.media3.common.FlagSet p1) { }
    public static void i(io.bidmachine.media3.exoplayer.analytics.AnalyticsListener.EventTime p0, io.bidmachine.media3.common.DeviceInfo p1, io.bidmachine.media3.exoplayer.analytics.AnalyticsListener p2) { }
    public static void j0(io.bidmachine.media3.exoplayer.analytics.AnalyticsListener.EventTime p0, io.bidmachine.media3.common.Tracks p1, io.bidmachine.media3.exoplayer.analytics.AnalyticsListener p2) { }
    public static void j(io.bidmachine.media3.exoplayer.analytics.AnalyticsListener.EventTime p0, int p1, io.bidmachine.media3.exoplayer.analytics.AnalyticsListener p2) { }
    public static void m(io.bidmachine.media3.exoplayer.analytics.AnalyticsListener.EventTime p0, io.bidmachine.media3.common.TrackSelectionParameters p1, io.bidmachine.media3.exoplayer.analytics.AnalyticsListener p2) { }
    public static void n(io.bidmachine.media3.exoplayer.analytics.AnalyticsListener.EventTime p0, io.bidmachine.media3.exoplayer.audio.AudioSink.AudioTrackConfig p1, io.bidmachine.media3.exoplayer.analytics.AnalyticsListener p2) { }
    public static void p0(io.bidmachine.media3.exoplayer.analytics.AnalyticsListener.EventTime p0, int p1, io.bidmachine.media3.exoplayer.analytics.AnalyticsListener p2) { }
    public static void s(io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector p0) { }
    public static void y(io.bidmachine.media3.exoplayer.analytics.AnalyticsListener.EventTime p0, io.bidmachine.media3.common.Player.Commands p1, io.bidmachine.media3.exoplayer.analytics.AnalyticsListener p2) { }
    public static void z(io.bidmachine.media3.exoplayer.analytics.AnalyticsListener.EventTime p0, int p1, io.bidmachine.media3.exoplayer.analytics.AnalyticsListener p2) { }
}
