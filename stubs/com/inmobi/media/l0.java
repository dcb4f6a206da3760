// Stand-in for com.inmobi.media.l0 (InMobi SDK, not served here): only the members that the app's files use, doing nothing.
package com.inmobi.media;

public class l0 {
    public static <T> T a(com.inmobi.media.m0 p0) { return null; }
    public static void a(com.inmobi.media.m0 p0, byte p1) { }
}
