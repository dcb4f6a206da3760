// Stand-in for com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.ad.a (Moloco SDK, not served here): only the members that the app's files use, doing nothing.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.ad;

public class a {
    public static <T> T a(java.lang.String p0, com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.ad.a p1) { return null; }
    public static Object b(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.ad.a p0) { return null; }
}
