// Stand-in for io.bidmachine.media3.extractor.ts.SeiReader (BidMachine SDK, not served here): only the members that the app's files use, doing nothing.
package io.bidmachine.media3.extractor.ts;

public class SeiReader {
    public static void a(io.bidmachine.media3.extractor.ts.SeiReader p0, long p1, io.bidmachine.media3.common.util.ParsableByteArray p2) { }
}
