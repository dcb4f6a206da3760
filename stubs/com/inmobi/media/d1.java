// Stand-in for com.inmobi.media.d1 (InMobi SDK, not served here): only the members that the app's files use, doing nothing.
package com.inmobi.media;

public class d1 {
    public static <T> T b(com.inmobi.media.k p0) { return null; }
}
