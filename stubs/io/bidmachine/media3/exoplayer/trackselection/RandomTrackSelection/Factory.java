// Stand-in for io.bidmachine.media3.exoplayer.trackselection.RandomTrackSelection.Factory (BidMachine SDK, not served here): only the members that the app's files use, doing nothing.
package io.bidmachine.media3.exoplayer.trackselection.RandomTrackSelection;

public class Factory {
    public static <T> T a(io.bidmachine.media3.exoplayer.trackselection.RandomTrackSelection.Factory p0, io.bidmachine.media3.exoplayer.trackselection.ExoTrackSelection.Definition p1) { return null; }
}
