// Stand-in for com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.A (Moloco SDK, not served here): only the members that the app's files use, doing nothing.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

public class A {
    public static Object f(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.A p0) { return null; }
}
