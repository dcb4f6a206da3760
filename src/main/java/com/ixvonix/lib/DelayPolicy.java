package com.ixvonix.lib;

/**
 * Delay between request retries: the given backoff, unless the server asks for a delay (a
 * Retry-After header) and that is respected.
 */
public final class DelayPolicy {
    public final boolean respectRetryAfterHeader;
    public final ExponentialBackoff delay;

    public DelayPolicy(boolean respectRetryAfterHeader, ExponentialBackoff delay) {
        this.respectRetryAfterHeader = respectRetryAfterHeader;
        this.delay = delay;
    }
}
