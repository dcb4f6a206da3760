// Stand-in for io.bidmachine.media3.exoplayer.video.PlaybackVideoGraphWrapper (BidMachine SDK, not served here): only the members that the app's files use, doing nothing.
package io.bidmachine.media3.exoplayer.video;

public class PlaybackVideoGraphWrapper {
    public static void b(io.bidmachine.media3.exoplayer.video.PlaybackVideoGraphWrapper p0) { }
}
