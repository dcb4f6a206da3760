// Stand-in for com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.v (Moloco SDK, not served here): only the members that the app's files use, doing nothing.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui;

public class v {
    public static <T> T a(Object p0, androidx.compose.runtime.MutableState p1, com.moloco.sdk.xenoss.sdkdevkit.android.core.services.a.a_2.c p2) { return null; }
}
