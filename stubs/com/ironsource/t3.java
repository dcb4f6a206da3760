// Stand-in for com.ironsource.t3 (ironSource SDK, not served here): only the members that the app's files use, doing nothing.
package com.ironsource;

public class t3 {
    public static void e(com.ironsource.uk p0) { }
    public static void f(com.ironsource.uk p0) { }
}
