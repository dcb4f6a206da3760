// Stand-in for com.ironsource.rr (ironSource SDK, not served here): only the members that the app's files use, doing nothing.
package com.ironsource;

public class rr {
    public static void b(com.ironsource.rr p0, com.ironsource.mediationsdk.logger.IronSourceError p1) { }
    public static void c(com.ironsource.rr p0, com.ironsource.zj p1) { }
}
