// Stand-in for io.bidmachine.media3.exoplayer.ExoPlayer (BidMachine SDK, not served here): only the members that the app's files use, doing nothing.
package io.bidmachine.media3.exoplayer;

public class ExoPlayer {
    public static Object Builder;
}
