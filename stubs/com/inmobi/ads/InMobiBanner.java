// Stand-in for com.inmobi.ads.InMobiBanner (InMobi SDK, not served here): only the members that the app's files use, doing nothing.
package com.inmobi.ads;

public class InMobiBanner {
    public static void a(com.inmobi.ads.InMobiBanner p0, kotlin.jvm.functions.Function0 p1) { }
    public <T> T destroy() { return null; }
}
