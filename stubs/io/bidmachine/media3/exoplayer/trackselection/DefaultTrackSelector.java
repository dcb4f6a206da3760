// Stand-in for io.bidmachine.media3.exoplayer.trackselection.DefaultTrackSelector (BidMachine SDK, not served here): only the members that the app's files use, doing nothing.
package io.bidmachine.media3.exoplayer.trackselection;

public class DefaultTrackSelector {
    public static class TrackInfo {
        public static interface Factory {
        }
    }
    public static class SelectionOverride {
        public <T> T toBundle() { return null; }
    }
    public static class Parameters {
    }
    public DefaultTrackSelector(android.content.Context p0) { }
    public static Object SelectionOverride;
    public static <T> T d(io.bidmachine.media3.exoplayer.trackselection.DefaultTrackSelector p0, io.bidmachine.media3.exoplayer.trackselection.DefaultTrackSelector.Parameters p1, boolean p2, int[] p3, int p4, io.bidmachine.media3.common.TrackGroup p5, int[] p6) { return null; }
}
