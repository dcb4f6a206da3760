// Stand-in for com.moloco.sdk.internal.publisher.nativead.ui.c (Moloco SDK, not served here): only the members that the app's files use, doing nothing.
package com.moloco.sdk.internal.publisher.nativead.ui;

public class c {
    public static <T> T a(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.h p0, com.moloco.sdk.xenoss.sdkdevkit.android.core.services.a.a_2.c p1) { return null; }
}
