// Stand-in for com.safedk.android.analytics.brandsafety.creatives.CreativeInfoManager (SafeDK, not served here): only the members that the app's files use, doing nothing.
package com.safedk.android.analytics.brandsafety.creatives;

public class CreativeInfoManager {
    public static void onVideoCompleted(java.lang.String p0, android.media.MediaPlayer p1, java.lang.String p2) { }
}
