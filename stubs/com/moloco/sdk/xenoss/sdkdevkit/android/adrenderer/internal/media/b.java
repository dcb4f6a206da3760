// Stand-in for com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.b (Moloco SDK, not served here): only the members that the app's files use, doing nothing.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media;

public class b {
    public static <T> T a(Object p0, Object p1) { return null; }
}
