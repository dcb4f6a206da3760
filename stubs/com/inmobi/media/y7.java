// Stand-in for com.inmobi.media.y7 (InMobi SDK, not served here): only the members that the app's files use, doing nothing.
package com.inmobi.media;

public class y7 {
    public static void a(com.inmobi.media.y7 p0, int p1, android.view.ViewGroup p2, android.view.ViewGroup p3, com.inmobi.media.p7 p4) { }
}
