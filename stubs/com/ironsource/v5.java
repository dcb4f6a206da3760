// Stand-in for com.ironsource.v5 (ironSource SDK, not served here): only the members that the app's files use, doing nothing.
package com.ironsource;

public class v5 {
    public static <T> T b(com.ironsource.v5 p0, boolean p1) { return null; }
}
