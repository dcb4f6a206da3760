// Stand-in for io.bidmachine.media3.datasource.cache.CacheKeyFactory (BidMachine SDK, not served here): only the members that the app's files use, doing nothing.
package io.bidmachine.media3.datasource.cache;

public interface CacheKeyFactory {
    public static <T> T a(io.bidmachine.media3.datasource.DataSpec p0) { return null; }
}
