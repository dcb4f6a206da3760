/*
 * Coroutine dispatcher with a shared singleton instance that executes tasks synchronously inside
 * dispatchTask.
 */
package com.ixvonix.lib;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

// Runs every dispatched block directly on the calling thread.
public final class ImmediateDispatcher extends CoroutineDispatcherBase {

   public static final ImmediateDispatcher instance = new ImmediateDispatcher();


   @Override
   public final void dispatchTask(CoroutineContext context, Runnable block) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(block, "block");
      block.run();
   }

   @Override
   public final boolean isDispatchNeeded(CoroutineContext context) {
      Intrinsics.checkNotNullParameter(context, "context");
      // Reports a dispatch as needed for every context; the block then runs inline in
      // dispatchTask, on whichever thread dispatched it.
      return true;
   }
}
