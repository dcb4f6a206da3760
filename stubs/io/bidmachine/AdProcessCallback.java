// Stand-in for io.bidmachine.AdProcessCallback (BidMachine SDK, not served here): only the members that the app's files use, doing nothing.
package io.bidmachine;

public class AdProcessCallback {
    public <T> T processFillAd() { return null; }
    public <T> T processFinished() { return null; }
}
