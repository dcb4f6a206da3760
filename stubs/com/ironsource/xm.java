// Stand-in for com.ironsource.xm (ironSource SDK, not served here): only the members that the app's files use, doing nothing.
package com.ironsource;

public class xm {
    public static void e(com.ironsource.xm p0, java.lang.Runnable p1, long p2) { }
}
