// Stand-in for com.inmobi.media.h1 (InMobi SDK, not served here): only the members that the app's files use, doing nothing.
package com.inmobi.media;

public class h1 {
    public static <T> T a(com.inmobi.media.h1 p0) { return null; }
}
