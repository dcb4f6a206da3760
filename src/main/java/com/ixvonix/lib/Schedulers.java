/*
 * Obtains the RxJava Android main-thread scheduler once, when the class initializes; scheduler()
 * then returns that shared instance.
 */
package com.ixvonix.lib;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.util.ExceptionHelper;

public abstract class Schedulers {
   public static final Scheduler SCHEDULER;

   static {
      Scheduler scheduler;
      // A failure or null result while fetching the scheduler is passed to
      // ExceptionHelper.wrapOrThrow inside the static initializer, so the first use of the class
      // fails instead of leaving SCHEDULER null.
      try {
         scheduler = AndroidSchedulers.mainThread();
         if (scheduler == null) {
            throw new NullPointerException("Scheduler Callable returned null");
         }
      } catch (Throwable e) {
         throw ExceptionHelper.wrapOrThrow(e);
      }
      SCHEDULER = scheduler;
   }

   public static Scheduler scheduler() {
      Scheduler scheduler = SCHEDULER;
      if (scheduler == null) {
         throw new NullPointerException("scheduler == null");
      }
      return scheduler;
   }
}
