// Stand-in for io.bidmachine.media3.extractor.metadata.id3.Id3Decoder (BidMachine SDK, not served here): only the members that the app's files use, doing nothing.
package io.bidmachine.media3.extractor.metadata.id3;

public class Id3Decoder {
    public static interface FramePredicate {
    }
    public static <T> T a(int p0, int p1, int p2, int p3, int p4) { return null; }
}
