// Stand-in for com.inmobi.media.Ac (InMobi SDK, not served here): only the members that the app's files use, doing nothing.
package com.inmobi.media;

public class Ac {
    public static void b(android.content.Context p0) { }
    public static void d(android.content.Context p0) { }
}
