/*
 * Interface joining Countable and mC with offer, a suspending emit, and clearState.
 */
package com.ixvonix.lib;

import kotlin.coroutines.Continuation;

public interface SinkChannel extends Countable, mC {
    boolean offer(Object element);

    @Override
    Object emit(Object value, Continuation continuation);

    void clearState();
}
