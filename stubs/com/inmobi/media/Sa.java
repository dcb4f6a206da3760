// Stand-in for com.inmobi.media.Sa (InMobi SDK, not served here): only the members that the app's files use, doing nothing.
package com.inmobi.media;

public class Sa {
    public static void a(com.inmobi.media.Sa p0, com.inmobi.media.Va p1) { }
}
