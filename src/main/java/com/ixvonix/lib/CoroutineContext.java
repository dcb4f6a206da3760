package com.ixvonix.lib;

/**
 * Every operation returns a context: plus combines two, and minusKey drops one key.
 */
public interface CoroutineContext {
    Object fold(Object initial, SuspendFunction2 operation);

    CoroutineElement get(CoroutineContextKey key);

    CoroutineContext minusKey(CoroutineContextKey key);

    CoroutineContext plus(CoroutineContext context);
}
