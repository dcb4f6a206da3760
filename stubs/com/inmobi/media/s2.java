// Stand-in for com.inmobi.media.s2 (InMobi SDK, not served here): only the members that the app's files use, doing nothing.
package com.inmobi.media;

public class s2 {
    public static <T> T a(java.util.ArrayList p0) { return null; }
}
