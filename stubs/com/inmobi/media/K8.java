// Stand-in for com.inmobi.media.K8 (InMobi SDK, not served here): only the members that the app's files use, doing nothing.
package com.inmobi.media;

public class K8 {
    public static void a(com.inmobi.media.Y7 p0, com.inmobi.media.b8 p1) { }
}
