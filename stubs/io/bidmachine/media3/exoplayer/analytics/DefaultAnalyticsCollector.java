// Stand-in for io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector (BidMachine SDK, not served here): only the members that the app's files use, doing nothing.
package io.bidmachine.media3.exoplayer.analytics;

public class DefaultAnalyticsCollector {
    public DefaultAnalyticsCollector(io.bidmachine.media3.common.util.Clock p0) { }
    public static void s(io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector p0) { }
}
