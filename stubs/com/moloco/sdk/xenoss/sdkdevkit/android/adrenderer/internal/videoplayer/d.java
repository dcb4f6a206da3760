// Stand-in for com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.d (Moloco SDK, not served here): only the members that the app's files use, doing nothing.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer;

public class d {
    public static void a(kotlin.jvm.functions.Function0 p0, kotlin.jvm.functions.Function0 p1, androidx.lifecycle.LifecycleOwner p2, androidx.lifecycle.Lifecycle.Event p3) { }
}
