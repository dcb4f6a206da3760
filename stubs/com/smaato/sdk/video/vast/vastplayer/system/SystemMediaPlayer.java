// Stand-in for com.smaato.sdk.video.vast.vastplayer.system.SystemMediaPlayer (Smaato SDK, not served here): only the members that the app's files use, doing nothing.
package com.smaato.sdk.video.vast.vastplayer.system;

public class SystemMediaPlayer {
    public static <T> T a(com.smaato.sdk.video.vast.vastplayer.system.SystemMediaPlayer p0, android.media.MediaPlayer p1, int p2, int p3) { return null; }
}
