// Stand-in for com.amazon.device.ads.DTBAdMRAIDExpandedController (Amazon Publisher Services SDK, not served here): only the members that the app's files use, doing nothing.
package com.amazon.device.ads;

public class DTBAdMRAIDExpandedController {
    public static <T> T e(com.amazon.device.ads.DTBAdMRAIDExpandedController p0, android.view.View p1, android.view.MotionEvent p2) { return null; }
}
