// Stand-in for com.smaato.sdk.video.vast.widget.VastVideoAdPlayerView (Smaato SDK, not served here): only the members that the app's files use, doing nothing.
package com.smaato.sdk.video.vast.widget;

public class VastVideoAdPlayerView {
    public static void b(com.smaato.sdk.video.vast.widget.VastVideoAdPlayerView p0) { }
    public static void d(com.smaato.sdk.video.vast.widget.VastVideoAdPlayerView p0) { }
}
