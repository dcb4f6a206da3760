// Stand-in for com.ironsource.x5 (ironSource SDK, not served here): only the members that the app's files use, doing nothing.
package com.ironsource;

public class x5 {
    public static void I(com.ironsource.x5 p0, android.view.View p1, android.widget.FrameLayout.LayoutParams p2) { }
}
