// Stand-in for io.bidmachine.media3.common.Format (BidMachine SDK, not served here): only the members that the app's files use, doing nothing.
package io.bidmachine.media3.common;

public class Format {
    public static <T> T a(io.bidmachine.media3.common.Label p0) { return null; }
}
