// Stand-in for com.ironsource.od (ironSource SDK, not served here): only the members that the app's files use, doing nothing.
package com.ironsource;

public class od {
    public static void d(com.ironsource.od p0) { }
    public static void e(com.ironsource.od p0) { }
    public static void f(com.ironsource.od p0) { }
}
