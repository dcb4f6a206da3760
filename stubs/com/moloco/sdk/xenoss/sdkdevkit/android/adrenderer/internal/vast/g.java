// Stand-in for com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.g (Moloco SDK, not served here): only the members that the app's files use, doing nothing.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast;

public class g {
    public static <T> T a(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.y p0) { return null; }
}
