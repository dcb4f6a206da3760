// Stand-in for com.inmobi.media.o1 (InMobi SDK, not served here): only the members that the app's files use, doing nothing.
package com.inmobi.media;

public class o1 {
    public static <T> T a(com.inmobi.media.o1 p0) { return null; }
    public static void a(com.inmobi.media.o1 p0, com.inmobi.ads.InMobiAudio p1) { }
}
