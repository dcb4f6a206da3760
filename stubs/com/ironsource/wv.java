// Stand-in for com.ironsource.wv (ironSource SDK, not served here): only the members that the app's files use, doing nothing.
package com.ironsource;

public class wv {
    public static void f(com.ironsource.wv p0) { }
    public static void h(com.ironsource.oi p0) { }
}
