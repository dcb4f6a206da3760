// Stand-in for com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidActivity$d (Moloco SDK, not served here): only the members that the app's files use, doing nothing.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid;

public class MraidActivity$d {
    public static <T> T a(com.moloco.sdk.xenoss.sdkdevkit.android.core.services.a.a_2.c p0) { return null; }
}
