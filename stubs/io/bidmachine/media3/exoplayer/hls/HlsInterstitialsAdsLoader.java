// Stand-in for io.bidmachine.media3.exoplayer.hls.HlsInterstitialsAdsLoader (BidMachine SDK, not served here): only the members that the app's files use, doing nothing.
package io.bidmachine.media3.exoplayer.hls;

public class HlsInterstitialsAdsLoader {
    public static class Listener {
    }
    public static void c(io.bidmachine.media3.exoplayer.source.ads.AdsMediaSource p0, io.bidmachine.media3.common.AdPlaybackState p1, io.bidmachine.media3.exoplayer.hls.HlsInterstitialsAdsLoader.Listener p2) { }
}
