// Stand-in for io.bidmachine.media3.exoplayer.hls.MediaParserHlsMediaChunkExtractor (BidMachine SDK, not served here): only the members that the app's files use, doing nothing.
package io.bidmachine.media3.exoplayer.hls;

public class MediaParserHlsMediaChunkExtractor {
    public static <T> T a(android.net.Uri p0, io.bidmachine.media3.common.Format p1, java.util.List p2, io.bidmachine.media3.common.util.TimestampAdjuster p3, java.util.Map p4, io.bidmachine.media3.extractor.ExtractorInput p5, io.bidmachine.media3.exoplayer.analytics.PlayerId p6) { return null; }
}
