// Stand-in for com.ironsource.bt (ironSource SDK, not served here): only the members that the app's files use, doing nothing.
package com.ironsource;

public class bt {
    public static void h(com.ironsource.ts p0, android.content.Context p1, com.ironsource.vs p2, android.content.Context p3) { }
    public static <T> T j(com.ironsource.ws p0) { return null; }
    public static void k(com.ironsource.ts p0, com.ironsource.ps p1) { }
    public static void l(com.ironsource.ns p0, com.ironsource.ts p1) { }
}
