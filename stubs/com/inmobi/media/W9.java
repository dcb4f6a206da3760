// Stand-in for com.inmobi.media.W9 (InMobi SDK, not served here): only the members that the app's files use, doing nothing.
package com.inmobi.media;

public class W9 {
    public static void a(Object p0, Object p1) { }
}
