// Stand-in for com.inmobi.media.J2 (InMobi SDK, not served here): only the members that the app's files use, doing nothing.
package com.inmobi.media;

public class J2 {
    public static void a(com.inmobi.media.J2 p0) { }
}
