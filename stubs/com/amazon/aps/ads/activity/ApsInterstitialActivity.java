// Stand-in for com.amazon.aps.ads.activity.ApsInterstitialActivity (Amazon Publisher Services SDK, not served here): only the members that the app's files use, doing nothing.
package com.amazon.aps.ads.activity;

public class ApsInterstitialActivity {
    public static Object a(com.amazon.aps.ads.activity.ApsInterstitialActivity p0) { return null; }
    public static <T> T c(com.amazon.aps.ads.activity.ApsInterstitialActivity p0, android.view.View p1, android.view.MotionEvent p2) { return null; }
}
