// Stand-in for com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.e (Moloco SDK, not served here): only the members that the app's files use, doing nothing.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast;

public class e {
    public static class a {
    }
    public static <T> T a(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.e p0, com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.e.a p1) { return null; }
    public static <T> T a(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.e p0, com.moloco.sdk.common_adapter_internal.ScreenData p1, java.util.List p2) { return null; }
}
