// Stand-in for com.ironsource.pr (ironSource SDK, not served here): only the members that the app's files use, doing nothing.
package com.ironsource;

public class pr {
    public static void i(com.ironsource.pr p0, com.ironsource.mediationsdk.logger.IronSourceError p1) { }
}
