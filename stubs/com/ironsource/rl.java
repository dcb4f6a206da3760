// Stand-in for com.ironsource.rl (ironSource SDK, not served here): only the members that the app's files use, doing nothing.
package com.ironsource;

public class rl {
    public static <T> T b(com.ironsource.rl p0) { return null; }
}
