// Stand-in for io.bidmachine.media3.extractor.text.CuesWithTimingSubtitle (BidMachine SDK, not served here): only the members that the app's files use, doing nothing.
package io.bidmachine.media3.extractor.text;

public class CuesWithTimingSubtitle {
    public static <T> T a(io.bidmachine.media3.extractor.text.CuesWithTiming p0) { return null; }
}
