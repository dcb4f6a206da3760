// Stand-in for com.ironsource.ml (ironSource SDK, not served here): only the members that the app's files use, doing nothing.
package com.ironsource;

public class ml {
    public static void b(com.unity3d.mediation.LevelPlayAdError p0, com.ironsource.ml p1) { }
    public static void c(com.ironsource.ml p0, com.unity3d.mediation.banner.LevelPlayBannerAdViewListener p1) { }
    public static void f(com.unity3d.mediation.LevelPlayAdInfo p0, com.ironsource.ml p1) { }
    public static void g(com.unity3d.mediation.LevelPlayAdInfo p0, com.ironsource.ml p1) { }
    public static void h(com.unity3d.mediation.LevelPlayAdInfo p0, com.ironsource.ml p1) { }
    public static void i(com.ironsource.ml p0) { }
    public static void k(com.ironsource.ml p0, com.unity3d.mediation.LevelPlayAdSize p1) { }
    public static void l(com.ironsource.ml p0) { }
    public static void m(com.unity3d.mediation.LevelPlayAdInfo p0, com.unity3d.mediation.LevelPlayAdError p1, com.ironsource.ml p2) { }
    public static void n(com.ironsource.ml p0) { }
    public static void o(com.unity3d.mediation.LevelPlayAdInfo p0, com.ironsource.ml p1) { }
    public static void p(com.ironsource.ml p0) { }
    public static void q(com.ironsource.ml p0, java.lang.String p1) { }
    public static void r(com.ironsource.ml p0) { }
    public static void s(com.unity3d.mediation.LevelPlayAdInfo p0, com.ironsource.ml p1) { }
}
