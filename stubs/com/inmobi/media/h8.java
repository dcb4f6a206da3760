// Stand-in for com.inmobi.media.h8 (InMobi SDK, not served here): only the members that the app's files use, doing nothing.
package com.inmobi.media;

public class h8 {
    public static void a(com.inmobi.media.j8 p0, boolean p1, com.inmobi.media.h8 p2, com.inmobi.media.s8 p3) { }
}
