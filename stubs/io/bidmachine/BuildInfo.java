// Stand-in for io.bidmachine.BuildInfo (BidMachine SDK, not served here): only the members that the app's files use, doing nothing.
package io.bidmachine;

public class BuildInfo {
    public static <T> T a(android.content.Context p0) { return null; }
}
