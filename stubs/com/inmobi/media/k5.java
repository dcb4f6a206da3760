// Stand-in for com.inmobi.media.k5 (InMobi SDK, not served here): only the members that the app's files use, doing nothing.
package com.inmobi.media;

public class k5 {
    public static void a(com.inmobi.media.k5 p0, long p1, java.lang.String p2, int p3, java.lang.String p4) { }
}
