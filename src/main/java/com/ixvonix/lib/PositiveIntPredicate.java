/*
 * Suspend lambda that answers whether its Int argument is greater than zero; for example, 5 gives
 * true, while 0 or -3 gives false. invoke builds a fresh copy through create, storing the argument
 * in value, then runs invokeSuspend at once, and nothing suspends.
 */
package com.ixvonix.lib;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class PositiveIntPredicate extends SuspendLambda implements SuspendFunction2 {
  public int value;

  public PositiveIntPredicate(int v, Continuation continuation) {
    super(v, continuation);
  }

  @Override
  public final Object invokeSuspend(Object object0) {
    ResultKt.throwOnFailure(object0);
    return this.value > 0;
  }

  @Override
  public final Object invoke(Object object0, Object object1) {
    int intValue = ((Number)object0).intValue();
    // A new instance per call keeps value from leaking between calls.
    return ((PositiveIntPredicate)this.create(Integer.valueOf(intValue), ((Continuation)object1))).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Continuation create(Object value, Continuation completion) {
    PositiveIntPredicate predicate = new PositiveIntPredicate(2, completion);
    predicate.value = ((Number)value).intValue();
    return predicate;
  }
}
