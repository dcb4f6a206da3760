// Stand-in for com.inmobi.media.c3 (InMobi SDK, not served here): only the members that the app's files use, doing nothing.
package com.inmobi.media;

public class c3 {
    public static <T> T a(com.inmobi.media.c3 p0) { return null; }
}
