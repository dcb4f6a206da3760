// Stand-in for com.inmobi.media.P (InMobi SDK, not served here): only the members that the app's files use, doing nothing.
package com.inmobi.media;

public class P {
    public static void a(com.inmobi.media.c p0) { }
    public static void b(com.inmobi.media.d p0) { }
}
