/*
 * Kotlin suspend lambda that, for one resource name, calls the repository's execute-state count.
 * It then calls either the resource-state count or a reset of the status to None, depending on
 * remove. It never suspends, so one invokeSuspend call completes the work and returns false.
 */
package com.ixvonix.lib;

import com.norsalix.art.model.ResourceStatus;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ResourceRemovalJob extends SuspendLambda implements Function2<Object, Object, Object> {

   public final boolean remove;
   public final String resourceName;


   public ResourceRemovalJob(String resourceName, boolean remove, Continuation completion) {
      super(2, completion);
      this.resourceName = resourceName;
      this.remove = remove;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      String name = this.resourceName;
      boolean removeFlag = this.remove;
      return (Continuation)(new ResourceRemovalJob(name, removeFlag, completion));
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((ResourceRemovalJob)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows if the coroutine was resumed with a failure, before any repository call.
      ResultKt.throwOnFailure(result);
      String name = this.resourceName;
      PaintingTaskRepository.countExecuteStates(name);
      if(this.remove) {
         PaintingTaskRepository.countResourceStates(name);
      } else {
         PaintingTaskRepository.updateResourceStatus(name, ResourceStatus.None);
      }

      return Boolean.FALSE;
   }
}
