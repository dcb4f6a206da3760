// Stand-in for com.applovin.impl.adview.a (AppLovin SDK, not served here): only the members that the app's files use, doing nothing.
package com.applovin.impl.adview;

public class a {
    public static void a(com.applovin.impl.adview.a p0, android.view.MotionEvent p1) { }
    public static void t(com.applovin.impl.adview.a p0, android.webkit.WebView p1) { }
}
