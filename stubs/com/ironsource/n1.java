// Stand-in for com.ironsource.n1 (ironSource SDK, not served here): only the members that the app's files use, doing nothing.
package com.ironsource;

public class n1 {
    public static <T> T f(com.ironsource.n1 p0) { return null; }
}
