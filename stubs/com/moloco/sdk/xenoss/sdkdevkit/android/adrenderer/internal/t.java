// Stand-in for com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.t (Moloco SDK, not served here): only the members that the app's files use, doing nothing.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

public class t {
    public static Object c(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.t p0) { return null; }
}
