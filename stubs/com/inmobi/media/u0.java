// Stand-in for com.inmobi.media.u0 (InMobi SDK, not served here): only the members that the app's files use, doing nothing.
package com.inmobi.media;

public class u0 {
    public static void a(com.inmobi.media.x7 p0, com.inmobi.media.C0 p1) { }
}
