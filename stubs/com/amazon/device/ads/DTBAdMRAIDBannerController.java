// Stand-in for com.amazon.device.ads.DTBAdMRAIDBannerController (Amazon Publisher Services SDK, not served here): only the members that the app's files use, doing nothing.
package com.amazon.device.ads;

public class DTBAdMRAIDBannerController {
    public static void h(com.amazon.device.ads.DTBAdMRAIDBannerController p0, java.util.Map p1) { }
    public static void l(com.amazon.device.ads.DTBAdMRAIDBannerController p0, android.view.ViewGroup p1, boolean p2, android.animation.ValueAnimator p3) { }
    public static void s(com.amazon.device.ads.DTBAdMRAIDBannerController p0, android.view.ViewGroup p1, boolean p2, android.animation.ValueAnimator p3) { }
    public static void u(com.amazon.device.ads.DTBAdMRAIDBannerController p0, android.view.View p1) { }
}
