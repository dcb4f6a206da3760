// Stand-in for com.ironsource.w6$a (ironSource SDK, not served here): only the members that the app's files use, doing nothing.
package com.ironsource;

public class w6$a {
    public static void b(com.ironsource.w6 p0, android.view.View p1, android.view.View p2) { }
    public static void c(android.view.View p0) { }
}
