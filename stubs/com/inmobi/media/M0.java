// Stand-in for com.inmobi.media.M0 (InMobi SDK, not served here): only the members that the app's files use, doing nothing.
package com.inmobi.media;

public class M0 {
    public static void a(com.inmobi.media.M0 p0) { }
    public static <T> T a(com.inmobi.media.M0 p0, android.app.ApplicationExitInfo p1) { return null; }
}
