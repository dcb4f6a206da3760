// Stand-in for io.bidmachine.media3.datasource.DataSource (BidMachine SDK, not served here): only the members that the app's files use, doing nothing.
package io.bidmachine.media3.datasource;

public class DataSource {
    public static interface Factory {
    }
}
