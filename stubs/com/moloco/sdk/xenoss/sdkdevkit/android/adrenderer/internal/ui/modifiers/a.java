// Stand-in for com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.modifiers.a (Moloco SDK, not served here): only the members that the app's files use, doing nothing.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.modifiers;

public class a {
    public static <T> T a(com.moloco.sdk.xenoss.sdkdevkit.android.core.services.a.a_2.c p0, Object p1, androidx.compose.ui.layout.LayoutCoordinates p2) { return null; }
}
