// Stand-in for io.bidmachine.media3.extractor.text.SubtitleExtractor (BidMachine SDK, not served here): only the members that the app's files use, doing nothing.
package io.bidmachine.media3.extractor.text;

public class SubtitleExtractor {
    public static void a(io.bidmachine.media3.extractor.text.SubtitleExtractor p0, io.bidmachine.media3.extractor.text.CuesWithTiming p1) { }
}
