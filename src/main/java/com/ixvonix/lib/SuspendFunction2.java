/*
 * Two-argument function type that the suspend lambdas here implement, taking an argument and a
 * Continuation.
 */
package com.ixvonix.lib;

import kotlin.jvm.functions.Function2;

public interface SuspendFunction2 extends Function2<Object, Object, Object> {
  Object invoke(Object first, Object second);
}
