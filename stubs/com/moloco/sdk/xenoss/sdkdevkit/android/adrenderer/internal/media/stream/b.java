// Stand-in for com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.b (Moloco SDK, not served here): only the members that the app's files use, doing nothing.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream;

public class b {
    public static class a {
        public static Object a(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.b p0) { return null; }
    }
}
