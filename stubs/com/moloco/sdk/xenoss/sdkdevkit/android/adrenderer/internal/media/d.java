// Stand-in for com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.d (Moloco SDK, not served here): only the members that the app's files use, doing nothing.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media;

public class d {
    public static <T> T a(Object p0, int p1) { return null; }
}
