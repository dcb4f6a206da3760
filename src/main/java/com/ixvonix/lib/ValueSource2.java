/*
 * A coroutine Job that also exposes a current value and a suspending fetch of one.
 */
package com.ixvonix.lib;

public interface ValueSource2 extends kotlinx.coroutines.Job {
    Object getCurrent();

    Object fetch(kotlin.coroutines.Continuation continuation);
}
