/*
 * Coroutine body that reads a task's finished bytes through PaintingFileReader, using the task's
 * application context and id. It discards what is read and returns Unit.
 */
package com.ixvonix.lib;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class CachePutCoroutine extends SuspendLambda implements SuspendFunction2 {

  public final TaskAnimData state;

  public CachePutCoroutine(TaskAnimData paintingTaskResource, Continuation continuation) {
    super(2, continuation);
    this.state = paintingTaskResource;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    // invoke builds a new instance bound to the given continuation and runs it at once, as Kotlin
    // suspend lambdas do.
    return ((CachePutCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(
        Unit.INSTANCE);
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    return new CachePutCoroutine(this.state, continuation);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    // Rethrows if the coroutine was resumed with a failure result.
    ResultKt.throwOnFailure(obj);
    PaintingFileReader.readFinishedBytes(this.state.appContext, this.state.taskId);
    return Unit.INSTANCE;
  }
}
