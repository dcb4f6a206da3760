package com.ixvonix.lib;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref;

public final class DelayContinuation extends ContinuationImpl {

  public SuspendFunction2 scope;
  public Object result;
  public int flags;
  public Ref.ObjectRef source;

  public DelayContinuation(Continuation continuation) {
    super(continuation);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // Mark the continuation as resumed before re-entering the suspending call.
    this.flags |= Integer.MIN_VALUE;
    // The state machine of kotlinx's withTimeoutOrNull (block, coroutine ref, label): re-enters it
    // with this continuation as the resume point, as compiled suspend code does.
    return kotlinx.coroutines.TimeoutKt.withTimeoutOrNull(0L, null, this);
  }

}
