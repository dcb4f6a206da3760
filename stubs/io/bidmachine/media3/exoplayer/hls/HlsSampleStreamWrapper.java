// Stand-in for io.bidmachine.media3.exoplayer.hls.HlsSampleStreamWrapper (BidMachine SDK, not served here): only the members that the app's files use, doing nothing.
package io.bidmachine.media3.exoplayer.hls;

public class HlsSampleStreamWrapper {
    public static class Callback {
        public <T> T onPrepared() { return null; }
    }
}
