// Stand-in for com.inmobi.media.S2 (InMobi SDK, not served here): only the members that the app's files use, doing nothing.
package com.inmobi.media;

public class S2 {
    public static void b(android.net.Network p0) { }
}
