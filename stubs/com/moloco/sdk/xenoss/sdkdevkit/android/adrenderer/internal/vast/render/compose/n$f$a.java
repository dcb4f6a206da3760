// Stand-in for com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.n$f$a (Moloco SDK, not served here): only the members that the app's files use, doing nothing.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose;

public class n$f$a {
    public static <T> T a(java.lang.String p0, androidx.compose.ui.semantics.SemanticsPropertyReceiver p1) { return null; }
    public static <T> T a(Object p0, boolean p1, Object p2, kotlin.jvm.functions.Function0 p3, androidx.compose.runtime.MutableState p4) { return null; }
}
