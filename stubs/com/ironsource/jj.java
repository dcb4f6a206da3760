// Stand-in for com.ironsource.jj (ironSource SDK, not served here): only the members that the app's files use, doing nothing.
package com.ironsource;

public class jj {
    public static void h(com.ironsource.jj p0, com.ironsource.mediationsdk.logger.IronSourceError p1) { }
}
