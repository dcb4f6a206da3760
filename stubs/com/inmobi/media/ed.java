// Stand-in for com.inmobi.media.ed (InMobi SDK, not served here): only the members that the app's files use, doing nothing.
package com.inmobi.media;

public class ed {
    public static <T> T a(com.inmobi.media.fd p0) { return null; }
}
