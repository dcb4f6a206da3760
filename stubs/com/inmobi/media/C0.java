// Stand-in for com.inmobi.media.C0 (InMobi SDK, not served here): only the members that the app's files use, doing nothing.
package com.inmobi.media;

public class C0 {
    public static void a(com.inmobi.media.C0 p0, Object p1) { }
}
