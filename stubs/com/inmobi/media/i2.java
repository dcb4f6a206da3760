// Stand-in for com.inmobi.media.i2 (InMobi SDK, not served here): only the members that the app's files use, doing nothing.
package com.inmobi.media;

public class i2 {
    public static void a(com.inmobi.media.i2 p0, android.view.View p1) { }
}
