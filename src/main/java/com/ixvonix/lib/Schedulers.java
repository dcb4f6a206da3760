package com.ixvonix.lib;

import io.reactivex.internal.util.ExceptionHelper;

/**
 * The scheduler is resolved once at class load, and a null there fails class initialization.
 */
public abstract class Schedulers {
   public static final UF SCHEDULER;

   static {
      UF scheduler;
      try {
         scheduler = V3.a;
         if (scheduler == null) {
            throw new NullPointerException("Scheduler Callable returned null");
         }
      } catch (Throwable e) {
         throw ExceptionHelper.wrapOrThrow(e);
      }
      SCHEDULER = scheduler;
   }

   /**
    * Never returns null.
    */
   public static UF scheduler() {
      UF scheduler = SCHEDULER;
      if (scheduler == null) {
         throw new NullPointerException("scheduler == null");
      }
      return scheduler;
   }
}
