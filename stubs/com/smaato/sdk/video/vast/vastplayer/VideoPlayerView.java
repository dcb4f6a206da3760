// Stand-in for com.smaato.sdk.video.vast.vastplayer.VideoPlayerView (Smaato SDK, not served here): only the members that the app's files use, doing nothing.
package com.smaato.sdk.video.vast.vastplayer;

public class VideoPlayerView {
    public static void b(com.smaato.sdk.video.vast.vastplayer.VideoPlayerView p0, int p1) { }
    public static void c(boolean p0, com.smaato.sdk.video.vast.vastplayer.VideoPlayerView p1) { }
    public static void d(com.smaato.sdk.video.vast.vastplayer.VideoPlayerView p0, android.view.View p1) { }
    public static void f(com.smaato.sdk.video.vast.vastplayer.VideoPlayerView p0, int p1) { }
    public static void o(boolean p0, com.smaato.sdk.video.vast.vastplayer.VideoPlayerView p1) { }
    public static void r(com.smaato.sdk.video.vast.vastplayer.VideoPlayerView p0, int p1, int p2) { }
    public static void t(com.smaato.sdk.video.vast.vastplayer.VideoPlayerView p0, android.view.View p1) { }
}
