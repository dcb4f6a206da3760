// Stand-in for io.bidmachine.media3.exoplayer.source.BundledExtractorsAdapter (BidMachine SDK, not served here): only the members that the app's files use, doing nothing.
package io.bidmachine.media3.exoplayer.source;

public class BundledExtractorsAdapter {
    public static <T> T a(io.bidmachine.media3.extractor.Extractor p0) { return null; }
}
