/*
 * Declares coroutine-context operations: folding, lookup and removal by Kotlin's own key and
 * element types, and combining two contexts.
 */
package com.ixvonix.lib;

public interface CoroutineContext {
    Object fold(Object initial, SuspendFunction2 operation);

    kotlin.coroutines.CoroutineContext.Element get(kotlin.coroutines.CoroutineContext.Key key);

    CoroutineContext minusKey(kotlin.coroutines.CoroutineContext.Key key);

    CoroutineContext plus(CoroutineContext context);
}
