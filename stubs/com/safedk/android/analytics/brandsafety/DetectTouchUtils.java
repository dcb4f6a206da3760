// Stand-in for com.safedk.android.analytics.brandsafety.DetectTouchUtils (SafeDK, not served here): only the members that the app's files use, doing nothing.
package com.safedk.android.analytics.brandsafety;

public class DetectTouchUtils {
    public static void viewOnTouch(java.lang.String p0, Object p1, android.view.MotionEvent p2) { }
}
