// Stand-in for com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.rewardedcountdowntimer.a (Moloco SDK, not served here): only the members that the app's files use, doing nothing.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.rewardedcountdowntimer;

public class a {
    public static <T> T a(java.lang.String p0, androidx.compose.ui.semantics.SemanticsPropertyReceiver p1) { return null; }
    public static <T> T b(java.lang.String p0, androidx.compose.ui.semantics.SemanticsPropertyReceiver p1) { return null; }
}
