// Stand-in for com.inmobi.media.H5 (InMobi SDK, not served here): only the members that the app's files use, doing nothing.
package com.inmobi.media;

public class H5 {
    public static void a(com.inmobi.media.H5 p0, com.inmobi.media.j8 p1) { }
}
