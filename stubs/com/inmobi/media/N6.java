// Stand-in for com.inmobi.media.N6 (InMobi SDK, not served here): only the members that the app's files use, doing nothing.
package com.inmobi.media;

public class N6 {
    public static void a(com.inmobi.media.N6 p0, android.view.View p1) { }
}
