// Stand-in for com.ironsource.ct (ironSource SDK, not served here): only the members that the app's files use, doing nothing.
package com.ironsource;

public class ct {
    public static <T> T f(com.ironsource.qt p0) { return null; }
    public static <T> T g(com.ironsource.ts p0) { return null; }
    public static void h(com.ironsource.ns p0, com.ironsource.ts p1) { }
    public static <T> T k(com.ironsource.mediationsdk.logger.IronSourceError p0) { return null; }
}
