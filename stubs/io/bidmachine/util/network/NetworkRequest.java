// Stand-in for io.bidmachine.util.network.NetworkRequest (BidMachine SDK, not served here): only the members that the app's files use, doing nothing.
package io.bidmachine.util.network;

public class NetworkRequest {
    public static void a(io.bidmachine.util.network.NetworkRequest p0) { }
}
