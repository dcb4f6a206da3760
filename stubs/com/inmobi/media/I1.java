// Stand-in for com.inmobi.media.I1 (InMobi SDK, not served here): only the members that the app's files use, doing nothing.
package com.inmobi.media;

public class I1 {
    public static void a(com.inmobi.media.I1 p0) { }
}
