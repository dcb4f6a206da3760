// Stand-in for io.bidmachine.media3.exoplayer.trackselection.TrackSelectionUtil (BidMachine SDK, not served here): only the members that the app's files use, doing nothing.
package io.bidmachine.media3.exoplayer.trackselection;

public class TrackSelectionUtil {
    public static interface AdaptiveTrackSelectionFactory {
    }
}
