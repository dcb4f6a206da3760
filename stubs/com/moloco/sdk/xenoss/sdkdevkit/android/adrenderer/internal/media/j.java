// Stand-in for com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.j (Moloco SDK, not served here): only the members that the app's files use, doing nothing.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media;

public class j {
    public static <T> T b(java.io.File p0) { return null; }
}
