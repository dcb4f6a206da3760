// Stand-in for com.smaato.sdk.video.vast.widget.element.VastElementView (Smaato SDK, not served here): only the members that the app's files use, doing nothing.
package com.smaato.sdk.video.vast.widget.element;

public class VastElementView {
    public static void a(com.smaato.sdk.video.vast.widget.element.VastElementView p0, int p1, int p2) { }
    public static void e(com.smaato.sdk.video.vast.widget.element.VastElementView p0) { }
    public static void g(com.smaato.sdk.video.vast.widget.element.VastElementView p0, java.lang.String p1) { }
}
