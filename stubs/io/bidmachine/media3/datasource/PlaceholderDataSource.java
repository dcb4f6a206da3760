// Stand-in for io.bidmachine.media3.datasource.PlaceholderDataSource (BidMachine SDK, not served here): only the members that the app's files use, doing nothing.
package io.bidmachine.media3.datasource;

public class PlaceholderDataSource {
    public static <T> T b() { return null; }
}
