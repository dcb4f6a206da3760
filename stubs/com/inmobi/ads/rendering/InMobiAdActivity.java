// Stand-in for com.inmobi.ads.rendering.InMobiAdActivity (InMobi SDK, not served here): only the members that the app's files use, doing nothing.
package com.inmobi.ads.rendering;

public class InMobiAdActivity {
    public static <T> T a(com.inmobi.ads.rendering.InMobiAdActivity p0, android.view.View p1, android.view.MotionEvent p2) { return null; }
    public static <T> T b(com.inmobi.ads.rendering.InMobiAdActivity p0, android.view.View p1, android.view.MotionEvent p2) { return null; }
    public static <T> T c(com.inmobi.ads.rendering.InMobiAdActivity p0, android.view.View p1, android.view.MotionEvent p2) { return null; }
    public static <T> T d(com.inmobi.ads.rendering.InMobiAdActivity p0, android.view.View p1, android.view.MotionEvent p2) { return null; }
}
