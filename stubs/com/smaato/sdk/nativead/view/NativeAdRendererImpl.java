// Stand-in for com.smaato.sdk.nativead.view.NativeAdRendererImpl (Smaato SDK, not served here): only the members that the app's files use, doing nothing.
package com.smaato.sdk.nativead.view;

public class NativeAdRendererImpl {
    public static void b(com.smaato.sdk.nativead.view.NativeAdRendererImpl p0, android.view.View p1) { }
}
