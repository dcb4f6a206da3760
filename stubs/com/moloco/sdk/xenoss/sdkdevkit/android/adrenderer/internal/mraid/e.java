// Stand-in for com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.e (Moloco SDK, not served here): only the members that the app's files use, doing nothing.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid;

public class e {
    public static <T> T a(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.d p0) { return null; }
}
