// Stand-in for com.smaato.sdk.video.vast.tracking.VastEventTracker (Smaato SDK, not served here): only the members that the app's files use, doing nothing.
package com.smaato.sdk.video.vast.tracking;

public class VastEventTracker {
    public static void a(com.smaato.sdk.video.vast.tracking.VastEventTracker p0, com.smaato.sdk.video.vast.tracking.macro.PlayerState p1, java.util.List p2) { }
    public static void c(com.smaato.sdk.video.vast.tracking.VastEventTracker p0, com.smaato.sdk.video.vast.model.Tracking p1, com.smaato.sdk.video.vast.tracking.macro.PlayerState p2) { }
}
