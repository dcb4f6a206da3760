// Stand-in for com.inmobi.media.v4 (InMobi SDK, not served here): only the members that the app's files use, doing nothing.
package com.inmobi.media;

public class v4 {
    public static void a(com.inmobi.media.w3 p0) { }
}
