// Stand-in for com.amazon.device.ads.DTBAdMRAIDController (Amazon Publisher Services SDK, not served here): only the members that the app's files use, doing nothing.
package com.amazon.device.ads;

public class DTBAdMRAIDController {
    public static void b(com.amazon.device.ads.DTBAdMRAIDController p0, java.lang.String p1) { }
    public static <T> T d(com.amazon.device.ads.DTBAdMRAIDController p0, android.view.View p1, android.view.MotionEvent p2) { return null; }
}
