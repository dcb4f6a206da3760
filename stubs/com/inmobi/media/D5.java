// Stand-in for com.inmobi.media.D5 (InMobi SDK, not served here): only the members that the app's files use, doing nothing.
package com.inmobi.media;

public class D5 {
    public static void a(com.inmobi.media.D5 p0) { }
    public static void b(com.inmobi.media.D5 p0) { }
    public static void c(com.inmobi.media.D5 p0) { }
}
