// Stand-in for com.moloco.sdk.xenoss.sdkdevkit.android.core.c (Moloco SDK, not served here): only the members that the app's files use, doing nothing.
package com.moloco.sdk.xenoss.sdkdevkit.android.core;

public class c {
    public static Object a(com.moloco.sdk.xenoss.sdkdevkit.android.core.c p0) { return null; }
}
