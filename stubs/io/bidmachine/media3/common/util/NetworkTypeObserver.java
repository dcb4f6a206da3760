// Stand-in for io.bidmachine.media3.common.util.NetworkTypeObserver (BidMachine SDK, not served here): only the members that the app's files use, doing nothing.
package io.bidmachine.media3.common.util;

public class NetworkTypeObserver {
    public static void a(io.bidmachine.media3.common.util.NetworkTypeObserver p0, android.content.Context p1) { }
}
