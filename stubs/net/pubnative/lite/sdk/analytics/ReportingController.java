// Stand-in for net.pubnative.lite.sdk.analytics.ReportingController (Verve HyBid SDK, not served here): only the members that the app's files use, doing nothing.
package net.pubnative.lite.sdk.analytics;

public class ReportingController {
    public static void a(net.pubnative.lite.sdk.analytics.ReportingController p0, net.pubnative.lite.sdk.analytics.tracker.ReportingTracker p1) { }
    public static <T> T b(net.pubnative.lite.sdk.analytics.ReportingController p0, net.pubnative.lite.sdk.analytics.ReportingEvent p1) { return null; }
}
