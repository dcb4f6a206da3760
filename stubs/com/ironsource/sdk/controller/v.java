// Stand-in for com.ironsource.sdk.controller.v (ironSource SDK, not served here): only the members that the app's files use, doing nothing.
package com.ironsource.sdk.controller;

public class v {
    public static class r {
        public <T> T c(com.ironsource.sdk.controller.v.r p0, boolean p1, java.lang.String p2, java.lang.String p3) { return null; }
    }
    public static void i(com.ironsource.sdk.controller.v p0, java.lang.String p1) { }
    public static <T> T k(com.ironsource.sdk.controller.v p0, com.ironsource.vh p1) { return null; }
}
