// Stand-in for com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.I$a (Moloco SDK, not served here): only the members that the app's files use, doing nothing.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

public class I$a {
    public static <T> T a(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.I p0, com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.x p1, com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.b p2) { return null; }
}
