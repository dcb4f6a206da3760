// Stand-in for com.applovin.impl.p0 (AppLovin SDK, not served here): only the members that the app's files use, doing nothing.
package com.applovin.impl;

public class p0 {
    public static interface c {
    }
    public static class b {
    }
    public static void a(com.applovin.impl.p0 p0, android.app.Activity p1) { }
    public static void b(com.applovin.impl.p0 p0, android.net.Uri p1, android.content.DialogInterface p2, int p3) { }
    public static void c(com.applovin.impl.p0 p0, com.applovin.impl.p0.b p1) { }
    public static void d(com.applovin.impl.p0 p0, com.applovin.impl.p0.c p1, com.applovin.impl.p0.b p2) { }
}
