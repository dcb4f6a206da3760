// Stand-in for com.inmobi.media.w1 (InMobi SDK, not served here): only the members that the app's files use, doing nothing.
package com.inmobi.media;

public class w1 {
    public static void a(com.inmobi.media.w1 p0, com.inmobi.media.Ba p1, int p2) { }
}
