// Stand-in for com.inmobi.media.H6 (InMobi SDK, not served here): only the members that the app's files use, doing nothing.
package com.inmobi.media;

public class H6 {
    public static void a(com.inmobi.media.H6 p0) { }
}
