// Stand-in for io.bidmachine.media3.exoplayer.source.ads.AdsMediaSource (BidMachine SDK, not served here): only the members that the app's files use, doing nothing.
package io.bidmachine.media3.exoplayer.source.ads;

public class AdsMediaSource {
}
