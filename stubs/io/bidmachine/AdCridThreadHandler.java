// Stand-in for io.bidmachine.AdCridThreadHandler (BidMachine SDK, not served here): only the members that the app's files use, doing nothing.
package io.bidmachine;

public class AdCridThreadHandler {
    public <T> T destroy() { return null; }
}
