/*
 * Holds the saved result, state flags and function for a suspended call handled by
 * SuspendHelpers.invokeBlock. On resumption it stores the result, marks the state and calls
 * invokeBlock again with itself.
 */
package com.ixvonix.lib;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

public final class SuspendContinuation2 extends ContinuationBase {
  public Object result;
  public int state;
  public Function0 function;

  public SuspendContinuation2(Continuation continuation) {
    super(continuation);
  }

  @Override  // com.ixvonix.lib.ContinuationBase
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // sign bit of the state marks a resumed call
    this.state |= 0x80000000;
    return SuspendHelpers.invokeBlock(null, null, this);
  }
}
