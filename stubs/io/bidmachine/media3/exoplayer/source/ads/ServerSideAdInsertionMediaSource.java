// Stand-in for io.bidmachine.media3.exoplayer.source.ads.ServerSideAdInsertionMediaSource (BidMachine SDK, not served here): only the members that the app's files use, doing nothing.
package io.bidmachine.media3.exoplayer.source.ads;

public class ServerSideAdInsertionMediaSource {
    public static void a(io.bidmachine.media3.exoplayer.source.ads.ServerSideAdInsertionMediaSource p0, com.google.common.collect.ImmutableMap p1, io.bidmachine.media3.common.Timeline p2) { }
}
