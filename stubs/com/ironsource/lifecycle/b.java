// Stand-in for com.ironsource.lifecycle.b (ironSource SDK, not served here): only the members that the app's files use, doing nothing.
package com.ironsource.lifecycle;

public class b {
    public static void a(com.ironsource.lifecycle.b p0) { }
    public static void b(com.ironsource.lifecycle.b p0) { }
    public static void c(com.ironsource.lifecycle.b p0) { }
    public static void d(com.ironsource.lifecycle.b p0) { }
    public static void e(com.ironsource.lifecycle.b p0) { }
}
