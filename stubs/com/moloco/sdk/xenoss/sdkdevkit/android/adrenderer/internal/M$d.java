// Stand-in for com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.M$d (Moloco SDK, not served here): only the members that the app's files use, doing nothing.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

public class M$d {
    public static <T> T a(android.view.View p0, com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.M$d$a p1) { return null; }
}
