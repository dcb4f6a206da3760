// Stand-in for com.ironsource.wm (ironSource SDK, not served here): only the members that the app's files use, doing nothing.
package com.ironsource;

public class wm {
    public static void d(android.content.Context p0, com.unity3d.mediation.LevelPlayInitRequest p1, com.unity3d.mediation.LevelPlayInitListener p2) { }
}
