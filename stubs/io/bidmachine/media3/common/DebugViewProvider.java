// Stand-in for io.bidmachine.media3.common.DebugViewProvider (BidMachine SDK, not served here): only the members that the app's files use, doing nothing.
package io.bidmachine.media3.common;

public interface DebugViewProvider {
    public static <T> T a(int p0, int p1) { return null; }
}
