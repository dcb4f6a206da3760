// Stand-in for com.inmobi.media.a4 (InMobi SDK, not served here): only the members that the app's files use, doing nothing.
package com.inmobi.media;

public class a4 {
    public static void a(com.inmobi.media.a4 p0) { }
}
