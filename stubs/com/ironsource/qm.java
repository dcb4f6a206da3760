// Stand-in for com.ironsource.qm (ironSource SDK, not served here): only the members that the app's files use, doing nothing.
package com.ironsource;

public class qm {
    public static void f(com.ironsource.qm p0, com.ironsource.sm p1) { }
    public static void h(com.ironsource.qm p0, java.lang.String p1) { }
    public static void i(com.ironsource.qm p0, com.unity3d.mediation.LevelPlayAdError p1) { }
}
