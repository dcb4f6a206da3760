// Stand-in for io.bidmachine.media3.exoplayer.trackselection.TrackSelector (BidMachine SDK, not served here): only the members that the app's files use, doing nothing.
package io.bidmachine.media3.exoplayer.trackselection;

public class TrackSelector {
    public static interface InvalidationListener {
    }
    public static interface Factory {
    }
}
