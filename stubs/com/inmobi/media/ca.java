// Stand-in for com.inmobi.media.ca (InMobi SDK, not served here): only the members that the app's files use, doing nothing.
package com.inmobi.media;

public class ca {
    public static void a(Object p0, Object p1) { }
    public static void b(Object p0, Object p1) { }
}
