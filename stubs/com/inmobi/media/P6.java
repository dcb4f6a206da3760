// Stand-in for com.inmobi.media.P6 (InMobi SDK, not served here): only the members that the app's files use, doing nothing.
package com.inmobi.media;

public class P6 {
    public static void a(com.inmobi.media.N1 p0, com.inmobi.media.P6 p1) { }
}
