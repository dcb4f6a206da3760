// Stand-in for com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.u (Moloco SDK, not served here): only the members that the app's files use, doing nothing.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

public class u {
    public static Object b(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.e p0) { return null; }
}
