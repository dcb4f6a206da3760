// Stand-in for io.ktor.client.plugins.HttpRequestRetry exponentialDelay (not served here), under the name the app's build gives it: only the members
// that the app's files use, doing nothing.
package com.ixvonix.lib;

public class ExponentialBackoff {
    public ExponentialBackoff(double p0, long p1, Object p2, long p3) { }
}
