// Stand-in for com.smaato.sdk.video.vast.tracking.VastErrorTracker (Smaato SDK, not served here): only the members that the app's files use, doing nothing.
package com.smaato.sdk.video.vast.tracking;

public class VastErrorTracker {
    public static void a(com.smaato.sdk.video.vast.tracking.VastErrorTracker p0, java.lang.String p1) { }
}
