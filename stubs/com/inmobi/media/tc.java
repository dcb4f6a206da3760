// Stand-in for com.inmobi.media.tc (InMobi SDK, not served here): only the members that the app's files use, doing nothing.
package com.inmobi.media;

public class tc {
    public static void a(com.inmobi.media.tc p0) { }
    public static void a(com.inmobi.media.tc p0, com.inmobi.media.n1 p1) { }
    public static void a(com.inmobi.media.C0 p0, com.inmobi.media.tc p1, com.inmobi.ads.InMobiAdRequestStatus p2) { }
    public static void b(com.inmobi.media.tc p0) { }
    public static void c(com.inmobi.media.tc p0) { }
}
