// Stand-in for com.inmobi.media.q1 (InMobi SDK, not served here): only the members that the app's files use, doing nothing.
package com.inmobi.media;

public class q1 {
    public static <T> T a(com.inmobi.media.q1 p0) { return null; }
}
