// Stand-in for com.ironsource.mv (ironSource SDK, not served here): only the members that the app's files use, doing nothing.
package com.ironsource;

public class mv {
    public static void c(com.ironsource.mediationsdk.testSuite.TestSuiteActivity p0, com.unity3d.mediation.banner.LevelPlayBannerAdView p1) { }
    public static void d(com.ironsource.mediationsdk.testSuite.TestSuiteActivity p0, com.unity3d.mediation.banner.LevelPlayBannerAdView p1) { }
}
