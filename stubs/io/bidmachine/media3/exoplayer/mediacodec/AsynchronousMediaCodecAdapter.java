// Stand-in for io.bidmachine.media3.exoplayer.mediacodec.AsynchronousMediaCodecAdapter (BidMachine SDK, not served here): only the members that the app's files use, doing nothing.
package io.bidmachine.media3.exoplayer.mediacodec;

public class AsynchronousMediaCodecAdapter {
    public static Object Factory;
}
