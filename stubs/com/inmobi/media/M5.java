// Stand-in for com.inmobi.media.M5 (InMobi SDK, not served here): only the members that the app's files use, doing nothing.
package com.inmobi.media;

public class M5 {
    public static void a(com.inmobi.media.M5 p0, com.inmobi.media.P1 p1) { }
}
