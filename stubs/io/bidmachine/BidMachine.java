// Stand-in for io.bidmachine.BidMachine (BidMachine SDK, not served here): only the members that the app's files use, doing nothing.
package io.bidmachine;

public class BidMachine {
    public static <T> T i(boolean p0) { return null; }
    public static <T> T j(java.lang.String p0, boolean p1) { return null; }
}
