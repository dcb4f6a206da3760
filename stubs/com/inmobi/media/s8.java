// Stand-in for com.inmobi.media.s8 (InMobi SDK, not served here): only the members that the app's files use, doing nothing.
package com.inmobi.media;

public class s8 {
    public static void a(com.inmobi.media.s8 p0) { }
    public static <T> T a(com.inmobi.media.s8 p0, android.media.MediaPlayer p1, int p2, int p3) { return null; }
    public static void b(com.inmobi.media.s8 p0) { }
}
