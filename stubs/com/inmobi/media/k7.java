// Stand-in for com.inmobi.media.k7 (InMobi SDK, not served here): only the members that the app's files use, doing nothing.
package com.inmobi.media;

public class k7 {
    public static void a(com.inmobi.media.k7 p0, com.inmobi.media.Tc p1) { }
}
