// Stand-in for com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.z (Moloco SDK, not served here): only the members that the app's files use, doing nothing.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

public class z {
    public static Object d(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.z p0) { return null; }
}
