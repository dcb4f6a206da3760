package com.ixvonix.lib;

/**
 * offer returns a boolean at once. emit takes a continuation, so it can suspend.
 */
public interface SinkChannel extends Countable, mC {
    boolean offer(Object element);

    @Override
    Object emit(Object value, Continuation2 continuation);

    void clearState();
}
