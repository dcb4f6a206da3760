// Stand-in for com.inmobi.media.T0 (InMobi SDK, not served here): only the members that the app's files use, doing nothing.
package com.inmobi.media;

public class T0 {
    public static void a(android.content.Context p0, com.inmobi.media.T0 p1) { }
}
