// Stand-in for com.inmobi.media.m6 (InMobi SDK, not served here): only the members that the app's files use, doing nothing.
package com.inmobi.media;

public class m6 {
    public static void a(com.inmobi.media.m6 p0, android.content.Context p1) { }
}
