// Stand-in for io.bidmachine.media3.exoplayer.source.TrackGroupArray (BidMachine SDK, not served here): only the members that the app's files use, doing nothing.
package io.bidmachine.media3.exoplayer.source;

public class TrackGroupArray {
    public static <T> T fromBundle(android.os.Bundle p0) { return null; }
    public <T> T toBundle() { return null; }
}
