// Stand-in for io.bidmachine.media3.exoplayer.source.ProgressiveMediaSource (BidMachine SDK, not served here): only the members that the app's files use, doing nothing.
package io.bidmachine.media3.exoplayer.source;

public class ProgressiveMediaSource {
    public static Object Factory;
}
