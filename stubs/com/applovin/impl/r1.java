// Stand-in for com.applovin.impl.r1 (AppLovin SDK, not served here): only the members that the app's files use, doing nothing.
package com.applovin.impl;

public class r1 {
    public static void e(com.applovin.impl.r1 p0, android.view.View p1) { }
    public static void l(com.applovin.impl.r1 p0, boolean p1, java.lang.Void p2, java.lang.Void p3) { }
    public static void n(com.applovin.impl.r1 p0, android.view.View p1) { }
    public static void o(com.applovin.impl.r1 p0, com.applovin.impl.b p1, com.applovin.impl.g4 p2) { }
}
