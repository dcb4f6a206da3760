// Stand-in for com.amazon.aps.ads.util.adview.ApsAdViewImpl (Amazon Publisher Services SDK, not served here): only the members that the app's files use, doing nothing.
package com.amazon.aps.ads.util.adview;

public class ApsAdViewImpl {
    public static <T> T d(com.amazon.aps.ads.util.adview.ApsAdViewImpl p0, android.view.View p1, android.view.MotionEvent p2) { return null; }
}
