// Stand-in for com.vungle.ads.internal.ui.view.MRAIDAdWidget (Vungle (Liftoff) SDK, not served here): only the members that the app's files use, doing nothing.
package com.vungle.ads.internal.ui.view;

public class MRAIDAdWidget {
    public static <T> T a(com.vungle.ads.internal.ui.view.MRAIDAdWidget p0, android.view.View p1, android.view.MotionEvent p2) { return null; }
}
