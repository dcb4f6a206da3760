// Stand-in for com.ironsource.go (ironSource SDK, not served here): only the members that the app's files use, doing nothing.
package com.ironsource;

public class go {
    public static <T> T P(com.ironsource.go p0) { return null; }
}
