// Stand-in for com.inmobi.media.Q0 (InMobi SDK, not served here): only the members that the app's files use, doing nothing.
package com.inmobi.media;

public class Q0 {
    public static void a(com.inmobi.media.P0 p0, java.lang.Object p1) { }
}
