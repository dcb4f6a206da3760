// Stand-in for com.applovin.impl.z0 (AppLovin SDK, not served here): only the members that the app's files use, doing nothing.
package com.applovin.impl;

public class z0 {
    public static void g(com.applovin.impl.z0 p0, android.view.View p1) { }
    public static <T> T h(com.applovin.impl.z0 p0, android.widget.FrameLayout p1, android.view.View p2, android.view.MotionEvent p3) { return null; }
}
