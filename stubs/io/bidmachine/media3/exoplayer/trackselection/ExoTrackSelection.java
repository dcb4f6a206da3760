// Stand-in for io.bidmachine.media3.exoplayer.trackselection.ExoTrackSelection (BidMachine SDK, not served here): only the members that the app's files use, doing nothing.
package io.bidmachine.media3.exoplayer.trackselection;

public class ExoTrackSelection {
    public static class Definition {
    }
}
