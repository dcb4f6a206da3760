// Stand-in for com.inmobi.media.N (InMobi SDK, not served here): only the members that the app's files use, doing nothing.
package com.inmobi.media;

public class N {
    public static void a(com.inmobi.media.N p0) { }
}
