package com.ixvonix.lib;

/**
 * Suspend predicate that is true only for values above 0. Zero and negatives give false.
 */
public final class PositiveIntPredicate extends SuspendBlock implements SuspendFunction2 {
  public int value;

  public PositiveIntPredicate(int v, Continuation2 continuation) {
    super(v, continuation);
  }

  @Override
  public final Object invokeSuspend(Object object0) {
    CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
    ResultUtils.throwOnFailure(object0);
    return this.value > 0;
  }

  @Override
  public final Object invoke(Object object0, Object object1) {
    int intValue = ((Number)object0).intValue();
    // Each call creates a fresh instance, so value is never shared.
    return ((PositiveIntPredicate)this.create(Integer.valueOf(intValue), ((Continuation2)object1))).invokeSuspend(UnitValue.INSTANCE);
  }

  @Override
  public final Continuation2 create(Object value, Continuation2 completion) {
    // Arity 2 matches this two-argument function type.
    PositiveIntPredicate predicate = new PositiveIntPredicate(2, completion);
    predicate.value = ((Number)value).intValue();
    return predicate;
  }
}
