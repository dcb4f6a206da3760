// Stand-in for com.ironsource.nd (ironSource SDK, not served here): only the members that the app's files use, doing nothing.
package com.ironsource;

public class nd {
    public static <T> T b(com.ironsource.nd p0) { return null; }
}
