package com.ixvonix.lib;

/**
 * Two-argument call: a scope or value, plus the continuation.
 */
public interface SuspendFunction2 extends BaseFunction {
  Object invoke(Object first, Object second);
}
