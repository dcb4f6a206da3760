/*
 * Mutable holder of retry settings. The constructor fills in defaults: three attempts, a cancel
 * predicate built with false, a server-error rule and an exponential delay policy.
 */
package com.ixvonix.lib;

public final class BackoffConfig {
    public SuspendFunction2 executor;
    public int maxAttempts;
    public RetryOnCancelPredicate limiter;
    public DelayPolicy reporter;
    public final BackoffLambda counter;
    public RetryOnServerError state;

    public BackoffConfig() {
        this.executor = SerializerLambda.NO_OP;
        this.counter = new BackoffLambda(2, null);
        this.state = RetryOnServerError.INSTANCE;
        RetryOnCancelPredicate retryOnCancelPredicate = new RetryOnCancelPredicate(false);
        this.maxAttempts = 3;
        this.limiter = retryOnCancelPredicate;
        // The backoff gets a reference to this config before the constructor has finished.
        ExponentialBackoff exponentialBackoff = new ExponentialBackoff(2.0, 60000L, this, 1000L);
        this.reporter = new DelayPolicy(true, exponentialBackoff);
    }
}
