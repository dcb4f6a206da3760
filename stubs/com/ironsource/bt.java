// Stand-in for com.ironsource.bt (ironSource SDK, not served here): only the members that the app's files use, doing nothing.
package com.ironsource;

public class bt {
    public static void h(com.ironsource.ts p0, android.content.Context p1, com.ironsource.vs p2, android.content.Context p3) { }
}
