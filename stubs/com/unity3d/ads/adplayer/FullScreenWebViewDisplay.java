// Stand-in for com.unity3d.ads.adplayer.FullScreenWebViewDisplay (Unity Ads SDK, not served here): only the members that the app's files use, doing nothing.
package com.unity3d.ads.adplayer;

public class FullScreenWebViewDisplay {
    public static void d(androidx.activity.result.ActivityResult p0) { }
}
