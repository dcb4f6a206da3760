// Stand-in for com.applovin.impl.s3 (AppLovin SDK, not served here): only the members that the app's files use, doing nothing.
package com.applovin.impl;

public class s3 {
    public static void b(com.applovin.impl.s3 p0, android.webkit.WebView p1) { }
    public static void d(com.applovin.impl.s3 p0, java.lang.String p1, java.lang.Runnable p2) { }
    public static void f(com.applovin.impl.s3 p0, java.lang.String p1) { }
    public static void g(com.applovin.impl.s3 p0, android.view.View p1, java.util.List p2) { }
}
