// Stand-in for com.ironsource.ld (ironSource SDK, not served here): only the members that the app's files use, doing nothing.
package com.ironsource;

public class ld {
    public static void b(com.ironsource.ld p0, com.unity3d.mediation.LevelPlayAdInfo p1) { }
}
