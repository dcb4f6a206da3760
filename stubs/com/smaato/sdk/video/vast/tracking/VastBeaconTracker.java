// Stand-in for com.smaato.sdk.video.vast.tracking.VastBeaconTracker (Smaato SDK, not served here): only the members that the app's files use, doing nothing.
package com.smaato.sdk.video.vast.tracking;

public class VastBeaconTracker {
    public static void a(com.smaato.sdk.video.vast.tracking.VastBeaconTracker p0, java.util.Set p1) { }
}
