// Stand-in for com.ironsource.qd (ironSource SDK, not served here): only the members that the app's files use, doing nothing.
package com.ironsource;

public class qd {
    public static <T> T i(com.ironsource.qd p0) { return null; }
    public static <T> T j(com.ironsource.qd p0, com.ironsource.a0 p1, com.ironsource.g0 p2) { return null; }
}
