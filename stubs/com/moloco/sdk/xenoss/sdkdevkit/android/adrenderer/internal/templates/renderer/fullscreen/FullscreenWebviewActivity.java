// Stand-in for com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.fullscreen.FullscreenWebviewActivity (Moloco SDK, not served here): only the members that the app's files use, doing nothing.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.fullscreen;

public class FullscreenWebviewActivity {
    public static <T> T a(androidx.activity.OnBackPressedCallback p0) { return null; }
}
