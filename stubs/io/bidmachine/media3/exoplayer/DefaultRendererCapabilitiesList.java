// Stand-in for io.bidmachine.media3.exoplayer.DefaultRendererCapabilitiesList (BidMachine SDK, not served here): only the members that the app's files use, doing nothing.
package io.bidmachine.media3.exoplayer;

public class DefaultRendererCapabilitiesList {
    public static Object Factory;
}
