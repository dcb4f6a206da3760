// Stand-in for net.pubnative.lite.sdk.analytics.ReportingEvent (Verve HyBid SDK, not served here): only the members that the app's files use, doing nothing.
package net.pubnative.lite.sdk.analytics;

public class ReportingEvent {
}
