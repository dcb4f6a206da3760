// Stand-in for io.bidmachine.media3.exoplayer.upstream.CmcdConfiguration (BidMachine SDK, not served here): only the members that the app's files use, doing nothing.
package io.bidmachine.media3.exoplayer.upstream;

public class CmcdConfiguration {
    public static interface Factory {
    }
    public static Object Factory;
}
