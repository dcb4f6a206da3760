/*
 * Progress source that always reports 30. reset releases one lock count in LifecycleBinder's
 * registry, and completion mirrors DailyQuestController.completed.
 */
package com.ixvonix.lib;

public final class ConfigProvider implements ProgressSource {
   @Override
   public final int getProgress() {
      return 30;
   }

   @Override
   public final void reset() {
      LifecycleBinder.registry.decrementLock();
   }

   @Override
   public final boolean isComplete() {
      return DailyQuestController.completed;
   }
}
