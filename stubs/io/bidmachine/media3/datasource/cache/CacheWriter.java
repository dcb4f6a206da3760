// Stand-in for io.bidmachine.media3.datasource.cache.CacheWriter (BidMachine SDK, not served here): only the members that the app's files use, doing nothing.
package io.bidmachine.media3.datasource.cache;

public class CacheWriter {
    public static interface ProgressListener {
    }
}
