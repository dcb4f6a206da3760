// Stand-in for com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.b (Moloco SDK, not served here): only the members that the app's files use, doing nothing.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui;

public class b {
    public static <T> T a(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.b p0, android.view.View p1) { return null; }
    public static void a(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.b p0, java.lang.String p1, android.view.View p2) { }
}
