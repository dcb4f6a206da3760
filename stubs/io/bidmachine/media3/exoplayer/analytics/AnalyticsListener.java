// Stand-in for io.bidmachine.media3.exoplayer.analytics.AnalyticsListener (BidMachine SDK, not served here): only the members that the app's files use, doing nothing.
package io.bidmachine.media3.exoplayer.analytics;

public class AnalyticsListener {
    public static class EventTime {
    }
}
