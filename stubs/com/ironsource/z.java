// Stand-in for com.ironsource.z (ironSource SDK, not served here): only the members that the app's files use, doing nothing.
package com.ironsource;

public class z {
    public static void f(com.ironsource.z p0) { }
    public static void h(com.ironsource.z p0) { }
    public static void i(com.ironsource.z p0, int p1, java.lang.String p2) { }
    public static void j(com.ironsource.z p0) { }
    public static void k(com.ironsource.z p0) { }
}
