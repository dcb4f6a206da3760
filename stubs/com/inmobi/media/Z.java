// Stand-in for com.inmobi.media.Z (InMobi SDK, not served here): only the members that the app's files use, doing nothing.
package com.inmobi.media;

public class Z {
    public static void a(com.inmobi.media.Z p0, Object p1, long p2, boolean p3, com.inmobi.media.ra p4) { }
}
