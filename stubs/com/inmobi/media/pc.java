// Stand-in for com.inmobi.media.pc (InMobi SDK, not served here): only the members that the app's files use, doing nothing.
package com.inmobi.media;

public class pc {
    public static void a(com.inmobi.media.pc p0, java.lang.Object p1) { }
}
