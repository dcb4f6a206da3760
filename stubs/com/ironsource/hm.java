// Stand-in for com.ironsource.hm (ironSource SDK, not served here): only the members that the app's files use, doing nothing.
package com.ironsource;

public class hm {
    public static void h(com.ironsource.hm p0, com.unity3d.mediation.LevelPlayAdError p1) { }
    public static void j(com.ironsource.hm p0, com.unity3d.mediation.LevelPlayAdError p1) { }
    public static void k(com.ironsource.hm p0, com.unity3d.mediation.rewarded.LevelPlayReward p1) { }
    public static void s(com.ironsource.hm p0, long p1, com.unity3d.mediation.LevelPlayAdError p2) { }
    public static void t(com.ironsource.hm p0, long p1) { }
    public static void u(com.ironsource.hm p0, com.unity3d.mediation.LevelPlayAdError p1) { }
    public static void v(com.ironsource.hm p0, com.unity3d.mediation.LevelPlayAdError p1) { }
}
