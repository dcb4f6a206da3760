// Stand-in for com.inmobi.media.l8 (InMobi SDK, not served here): only the members that the app's files use, doing nothing.
package com.inmobi.media;

public class l8 {
    public static void a(com.inmobi.media.l8 p0, android.view.View p1) { }
}
