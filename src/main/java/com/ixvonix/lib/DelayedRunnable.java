/*
 * Adapts a plain Runnable to DelayedTask2: the delay goes to the superclass and run calls the
 * wrapped action. toString appends the action to the superclass text.
 */
package com.ixvonix.lib;

public final class DelayedRunnable extends DelayedTask2 {
   public final Runnable task;

   public DelayedRunnable(long delay, Runnable action) {
      super(delay);
      this.task = action;
   }

   @Override
   public final void run() {
      this.task.run();
   }

   @Override
   public final String toString() {
      return super.toString() + this.task;
   }
}
