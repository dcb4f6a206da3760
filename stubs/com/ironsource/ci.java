// Stand-in for com.ironsource.ci (ironSource SDK, not served here): only the members that the app's files use, doing nothing.
package com.ironsource;

public class ci {
    public static class b {
    }
    public static void b(com.ironsource.ci p0, com.ironsource.ci.b p1, android.view.View p2) { }
}
