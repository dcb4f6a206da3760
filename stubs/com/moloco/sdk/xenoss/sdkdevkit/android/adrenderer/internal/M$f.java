// Stand-in for com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.M$f (Moloco SDK, not served here): only the members that the app's files use, doing nothing.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

public class M$f {
    public static <T> T a(androidx.lifecycle.Lifecycle p0, Object p1) { return null; }
}
