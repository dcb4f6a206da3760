// Stand-in for com.smaato.sdk.video.vast.tracking.VastEventTrackerCreator (Smaato SDK, not served here): only the members that the app's files use, doing nothing.
package com.smaato.sdk.video.vast.tracking;

public class VastEventTrackerCreator {
    public static void a(com.smaato.sdk.video.vast.model.Tracking p0, java.util.LinkedList p1) { }
    public static void b(com.smaato.sdk.video.vast.model.Tracking p0, java.util.LinkedList p1) { }
    public static void c(com.smaato.sdk.video.vast.model.Tracking p0, java.util.LinkedList p1) { }
}
