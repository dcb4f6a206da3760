// Stand-in for com.ironsource.ho (ironSource SDK, not served here): only the members that the app's files use, doing nothing.
package com.ironsource;

public class ho {
    public static <T> T m(com.ironsource.ho p0, com.ironsource.a0 p1, com.ironsource.g0 p2) { return null; }
}
