// Stand-in for com.ironsource.lj (ironSource SDK, not served here): only the members that the app's files use, doing nothing.
package com.ironsource;

public class lj {
    public static void b(com.ironsource.lj p0, com.ironsource.mediationsdk.logger.IronSourceError p1) { }
    public static void c(com.ironsource.lj p0, com.ironsource.zj p1) { }
}
