// Stand-in for com.unity3d.ads.adplayer.AndroidWebViewContainer (Unity Ads SDK, not served here): only the members that the app's files use, doing nothing.
package com.unity3d.ads.adplayer;

public class AndroidWebViewContainer {
    public static <T> T a(com.unity3d.ads.adplayer.AndroidWebViewContainer p0, android.view.View p1, android.view.MotionEvent p2) { return null; }
}
