// Stand-in for com.ironsource.id (ironSource SDK, not served here): only the members that the app's files use, doing nothing.
package com.ironsource;

public class id {
    public static void J(com.ironsource.id p0, int p1, java.lang.String p2) { }
}
