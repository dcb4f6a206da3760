// Stand-in for com.smaato.sdk.nativead.view.RendererHelper (Smaato SDK, not served here): only the members that the app's files use, doing nothing.
package com.smaato.sdk.nativead.view;

public class RendererHelper {
    public static void a(android.view.View p0, com.smaato.sdk.richmedia.widget.RichMediaAdContentView p1) { }
    public static void b(android.view.View p0, java.lang.Runnable p1) { }
}
