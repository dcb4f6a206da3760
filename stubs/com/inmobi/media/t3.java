// Stand-in for com.inmobi.media.t3 (InMobi SDK, not served here): only the members that the app's files use, doing nothing.
package com.inmobi.media;

public class t3 {
    public static void a(Object p0, android.content.Context p1) { }
    public static void b(android.view.WindowInsets p0, android.content.Context p1) { }
}
