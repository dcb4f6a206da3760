// Stand-in for com.ironsource.tr (ironSource SDK, not served here): only the members that the app's files use, doing nothing.
package com.ironsource;

public class tr {
    public static void b(com.unity3d.ironsourceads.rewarded.RewardedAd p0, com.ironsource.tr p1) { }
    public static void c(com.ironsource.tr p0, com.ironsource.mediationsdk.logger.IronSourceError p1) { }
}
