// Stand-in for io.bidmachine.NetworkRegistry (BidMachine SDK, not served here): only the members that the app's files use, doing nothing.
package io.bidmachine;

public class NetworkRegistry {
    public static void b(io.bidmachine.NetworkRegistryCallback p0) { }
}
