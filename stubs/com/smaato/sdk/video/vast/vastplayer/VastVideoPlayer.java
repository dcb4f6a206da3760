// Stand-in for com.smaato.sdk.video.vast.vastplayer.VastVideoPlayer (Smaato SDK, not served here): only the members that the app's files use, doing nothing.
package com.smaato.sdk.video.vast.vastplayer;

public class VastVideoPlayer {
    public <T> T onCloseClicked() { return null; }
}
