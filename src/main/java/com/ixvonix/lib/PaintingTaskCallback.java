/*
 * Serves as a callback whose five untyped fields change meaning with kind. Kind 3 comes from the
 * PaintingTask constructor and kind 2 from the task-id constructor; both report the outcome of a
 * task operation. In those kinds, onResult refreshes each list, model, module and badge in
 * AnalyticsHolder that holds the id, then updates the WorkTypeCallback and may release animation
 * data. onError only clears the id, reports false and may release. The int constructor instead
 * drives a double-hint overlay, where bindViews must run before showContainer, because
 * showContainer throws if container or animator is still null.
 */
package com.ixvonix.lib;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.res.Resources;
import android.util.Log;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.norsalix.art.model.EventItemKt;
import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.PaintingTask;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PaintingTaskCallback {
   // 2: callback for a task id, 3: callback for a painting task, other values: double hint animation
   public final int kind;
   /**
    * Holds the TaskAnimData for kind 3, the WorkTypeCallback for kind 2, and the Lottie mask view
    * in hint mode.
    */
   public Object owner;
   /**
    * Holds the PaintingTask for kind 3, the task id string for kind 2, and the hint
    * ConstraintLayout in hint mode.
    */
   public Object container;
   /**
    * Holds the PaintingRenderer for kind 3 (may be null), the key string that kind 2 uses for
    * every lookup, and the ValueAnimator in hint mode.
    */
   public Object animator;
   /**
    * For kinds 2 and 3, tells onResult and onError whether to release the TaskAnimData and remove
    * the id from AnalyticsHolder.activeTasks; showContainer resets it to false.
    */
   public boolean cleanupOnFinish;
   /**
    * Holds the WorkTypeCallback for kind 3 and the TaskAnimData for kind 2.
    */
   public Object manager;

   /**
    * Leaves every field null; in hint mode bindViews fills container, owner and animator.
    */
   public PaintingTaskCallback(int kind) {
      this.kind = kind;
   }

   public PaintingTaskCallback(PaintingTask task, boolean cleanupOnFinish, TaskAnimData item, PaintingRenderer renderer, WorkTypeCallback listener) {
      this.kind = 3;
      this.container = task;
      this.cleanupOnFinish = cleanupOnFinish;
      this.owner = item;
      this.animator = renderer;
      this.manager = listener;
   }

   public PaintingTaskCallback(String taskId, WorkTypeCallback listener, String key, boolean phase, TaskAnimData item) {
      this.kind = 2;
      this.container = taskId;
      this.owner = listener;
      this.animator = key;
      this.cleanupOnFinish = phase;
      this.manager = item;
   }

   /**
    * Finds the hint container by its R id. The mask view is found by resource name through
    * AbstractValueEncoder.getResourceId, so it can be null if the layout lacks that id, which
    * showContainer tolerates. It then builds a pulse animator that scales 1.0 to 1.1 and back.
    */
   public final void bindViews(Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      this.container = (ConstraintLayout) activity.findViewById(R.id.cl_double_hints);
      Resources resources = activity.getResources();
      Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
      this.owner = (LottieAnimationView) activity.findViewById(AbstractValueEncoder.getResourceId(resources, "lottie_double_hint_mask", "id",
              activity.getPackageName()));
      ValueAnimator valueAnimator = ValueAnimator.ofFloat(1.0F, 1.1F, 1.0F);
      this.animator = valueAnimator;
      if (valueAnimator == null) {
         Intrinsics.throwUninitializedPropertyAccessException("animator");
         throw null;
      }
      valueAnimator.addUpdateListener(new AnimatorUpdateHandler(this, 4));
      Animator listenedAnimator = (ValueAnimator) this.animator;
      if (listenedAnimator == null) {
         Intrinsics.throwUninitializedPropertyAccessException("animator");
         throw null;
      }
      listenedAnimator.addListener(new MultiModeAnimatorListener(this, 2));
      ValueAnimator repeatingAnimator = (ValueAnimator) this.animator;
      if (repeatingAnimator == null) {
         Intrinsics.throwUninitializedPropertyAccessException("animator");
         throw null;
      }
      // A repeat count of 3 plays the pulse four times; at 500 ms each, one showing lasts about
      // two seconds.
      repeatingAnimator.setRepeatCount(3);
      ValueAnimator timedAnimator = (ValueAnimator) this.animator;
      if (timedAnimator == null) {
         Intrinsics.throwUninitializedPropertyAccessException("animator");
         throw null;
      }
      timedAnimator.setDuration(500L);
   }

   /**
    * Each branch reports false to the listener and removes the id from
    * AnalyticsHolder.taskHandler. Kind 2 removes the id before toggling; the default branch
    * toggles first. Neither branch refreshes any list.
    */
   public final void onError(Throwable e) {
      switch (this.kind) {
         case 2: {
            Intrinsics.checkNotNullParameter(e, "e");
            TaskHandler2 taskHandler = AnalyticsHolder.taskHandler;
            String taskId = (String) this.container;
            taskHandler.removeId(taskId);
            ((WorkTypeCallback) this.owner).onToggled(false);
            // Cleanup for kind 2 releases the TaskAnimData held in manager and drops the task id
            // string from activeTasks.
            if (this.cleanupOnFinish) {
               ((TaskAnimData) this.manager).release();
               AnalyticsHolder.activeTasks.remove(taskId);
            }
            return;
         }
         default: {
            Intrinsics.checkNotNullParameter(e, "e");
            ((WorkTypeCallback) this.manager).onToggled(false);
            TaskHandler2 taskHandler = AnalyticsHolder.taskHandler;
            PaintingTask task = (PaintingTask) this.container;
            taskHandler.removeId(task.getId());
            if (this.cleanupOnFinish) {
               ((TaskAnimData) this.owner).release();
               AnalyticsHolder.activeTasks.remove(task.getId());
               // The renderer is optional for kind 3, so it is released only when one was passed
               // in.
               PaintingRenderer renderer = (PaintingRenderer) this.animator;
               if (renderer != null) {
                  renderer.release();
               }
            }
            return;
         }
      }
   }

   /**
    * value must be a Boolean; unboxing null or another type throws before any work is done.
    */
   public final void onResult(Object value) {
      switch (this.kind) {
         // Kind 2 clears the id and notifies the listener before anything is refreshed. All
         // lookups below use the key in animator, while taskHandler and activeTasks use the task
         // id in container.
         case 2: {
            boolean result = (Boolean) value;
            TaskHandler2 taskHandler = AnalyticsHolder.taskHandler;
            String taskId = (String) this.container;
            taskHandler.removeId(taskId);
            ((WorkTypeCallback) this.owner).onToggled(result);
            String key = (String) this.animator;
            // Each registered task list that contains the key reloads, passing false; entries
            // without the key are left alone.
            for (Map.Entry entry : (Set<Map.Entry>) AnalyticsHolder.taskLists.entrySet()) {
               TaskListEntry listEntry = (TaskListEntry) entry.getValue();
               if (listEntry.containsId(key)) {
                  listEntry.refresh(false);
               }
            }
            for (Map.Entry entry : (Set<Map.Entry>) AnalyticsHolder.recTasks.entrySet()) {
               RecTaskEntry recEntry = (RecTaskEntry) entry.getValue();
               if (recEntry.containsId(key)) {
                  recEntry.refresh(false);
               }
            }
            for (Map.Entry entry : (Set<Map.Entry>) AnalyticsHolder.similarResources.entrySet()) {
               SimilarResourceViewModel viewModel = (SimilarResourceViewModel) entry.getValue();
               if (viewModel.containsId(key)) {
                  viewModel.fetchSimilar(true);
               }
            }
            Iterator pending = AnalyticsHolder.pendingEntries.entrySet().iterator();
            if (pending.hasNext()) {
               ((Map.Entry) pending.next()).getValue().getClass();
               throw new ClassCastException();
            }
            // Modules holding the key are disabled here and enabled again once the lists below
            // have refreshed, so each matching module goes from false to true around the refresh.
            for (Map.Entry entry : (Set<Map.Entry>) AnalyticsHolder.modules.entrySet()) {
               ModuleEntry moduleEntry = (ModuleEntry) entry.getValue();
               if (moduleEntry.containsId(key)) {
                  moduleEntry.setEnabled(false);
               }
            }
            for (Map.Entry entry : (Set<Map.Entry>) AnalyticsHolder.cardEvents.entrySet()) {
               if (((CardEventEntry) entry.getValue()).containsId(key)) {
                  EventItemKt.getForceHideEvent();
               }
            }
            for (Map.Entry entry : (Set<Map.Entry>) AnalyticsHolder.puzzleEvents.entrySet()) {
               if (((PuzzleEventEntry) entry.getValue()).containsId(key)) {
                  EventItemKt.getForceHideEvent();
               }
            }
            for (Map.Entry entry : (Set<Map.Entry>) AnalyticsHolder.badgeEvents.entrySet()) {
               if (((BadgeEventChecker) entry.getValue()).hasBriefWithId(key)) {
                  EventItemKt.getForceHideEvent();
               }
            }
            // Badges that contain the key are enabled.
            for (Map.Entry entry : (Set<Map.Entry>) AnalyticsHolder.badges.entrySet()) {
               BadgeEntry badgeEntry = (BadgeEntry) entry.getValue();
               if (badgeEntry.containsId(key)) {
                  badgeEntry.setEnabled(true);
               }
            }
            Analytics analytics = AnalyticsHolder.analytics;
            // Each shared list holder is checked with isInitialized before its getter is called,
            // so only lists already set up are queried and refreshed.
            if (AnalyticsHolder.allTaskList.isInitialized() && Analytics.getAllTaskList().containsTaskId(key)) {
               Analytics.getAllTaskList().refresh();
            }
            if (AnalyticsHolder.remoteTaskList.isInitialized() && Analytics.getRemoteTaskList().containsTaskId(key)) {
               Analytics.getRemoteTaskList().refresh();
            }
            if (AnalyticsHolder.localTaskList.isInitialized() && Analytics.getLocalTaskList().containsTaskId(key)) {
               Analytics.getLocalTaskList().refresh();
            }
            if (AnalyticsHolder.favoriteTaskList.isInitialized() && Analytics.getFavoriteTaskList().containsTaskId(key)) {
               Analytics.getFavoriteTaskList().refresh();
            }
            if (AnalyticsHolder.firstListState.isInitialized() && Analytics.getFirstListState().containsId(key)) {
               ListStateHelper.refresh(Analytics.getFirstListState(), 3);
            }
            if (AnalyticsHolder.secondListState.isInitialized() && Analytics.getSecondListState().containsId(key)) {
               ListStateHelper.refresh(Analytics.getSecondListState(), 3);
            }
            for (Map.Entry entry : (Set<Map.Entry>) AnalyticsHolder.modules.entrySet()) {
               if (((ModuleEntry) entry.getValue()).containsId(key)) {
                  ((ModuleEntry) entry.getValue()).setEnabled(true);
               }
            }
            analytics = AnalyticsHolder.analytics;
            // These two models refresh on every result, whether or not they hold the key.
            Analytics.getSearchResultModel().refresh();
            Analytics.getRecommendTaskModel().refresh();
            // Every registered consumer receives the key, in list order.
            for (Function1 consumer : (java.util.List<? extends Function1>) AnalyticsHolder.valueConsumers) {
               consumer.invoke(key);
            }
            // Cleanup runs last, after every refresh and consumer call.
            if (this.cleanupOnFinish) {
               ((TaskAnimData) this.manager).release();
               AnalyticsHolder.activeTasks.remove(taskId);
            }
            return;
         }
         default: {
            // Kind 3 result: the flag is logged under the "PaintingTaskManager" tag only when
            // DebugFlag.provider returns true.
            boolean saved = (Boolean) value;
            Analytics analytics = AnalyticsHolder.analytics;
            String message = "saveTask.onResult: " + saved;
            if ((Boolean) DebugFlag.provider.invoke()) {
               Log.d("PaintingTaskManager", message);
            }
            PaintingTask task = (PaintingTask) this.container;
            // The same refresh order as kind 2 follows, keyed by task.getId() instead of a
            // separate key string.
            for (Map.Entry entry : (Set<Map.Entry>) AnalyticsHolder.taskLists.entrySet()) {
               TaskListEntry listEntry = (TaskListEntry) entry.getValue();
               if (listEntry.containsId(task.getId())) {
                  listEntry.refresh(false);
               }
            }
            for (Map.Entry entry : (Set<Map.Entry>) AnalyticsHolder.recTasks.entrySet()) {
               RecTaskEntry recEntry = (RecTaskEntry) entry.getValue();
               if (recEntry.containsId(task.getId())) {
                  recEntry.refresh(false);
               }
            }
            for (Map.Entry entry : (Set<Map.Entry>) AnalyticsHolder.similarResources.entrySet()) {
               SimilarResourceViewModel viewModel = (SimilarResourceViewModel) entry.getValue();
               if (viewModel.containsId(task.getId())) {
                  viewModel.fetchSimilar(true);
               }
            }
            Iterator pending = AnalyticsHolder.pendingEntries.entrySet().iterator();
            // The refresh sequence below runs only while AnalyticsHolder.pendingEntries is empty.
            if (!pending.hasNext()) {
               for (Map.Entry entry : (Set<Map.Entry>) AnalyticsHolder.modules.entrySet()) {
                  ModuleEntry moduleEntry = (ModuleEntry) entry.getValue();
                  if (!moduleEntry.containsId(task.getId())) {
                     continue;
                  }
                  moduleEntry.setEnabled(false);
               }
               for (Map.Entry entry : (Set<Map.Entry>) AnalyticsHolder.cardEvents.entrySet()) {
                  if (((CardEventEntry) entry.getValue()).containsId(task.getId())) {
                     EventItemKt.getForceHideEvent();
                  }
               }
               for (Map.Entry entry : (Set<Map.Entry>) AnalyticsHolder.puzzleEvents.entrySet()) {
                  if (((PuzzleEventEntry) entry.getValue()).containsId(task.getId())) {
                     EventItemKt.getForceHideEvent();
                  }
               }
               for (Map.Entry entry : (Set<Map.Entry>) AnalyticsHolder.badgeEvents.entrySet()) {
                  if (((BadgeEventChecker) entry.getValue()).hasBriefWithId(task.getId())) {
                     EventItemKt.getForceHideEvent();
                  }
               }
               for (Map.Entry entry : (Set<Map.Entry>) AnalyticsHolder.badges.entrySet()) {
                  BadgeEntry badgeEntry = (BadgeEntry) entry.getValue();
                  if (badgeEntry.containsId(task.getId())) {
                     badgeEntry.setEnabled(true);
                  }
               }
               analytics = AnalyticsHolder.analytics;
               if (AnalyticsHolder.allTaskList.isInitialized() && Analytics.getAllTaskList().containsTaskId(task.getId())) {
                  Analytics.getAllTaskList().refresh();
               }
               if (AnalyticsHolder.remoteTaskList.isInitialized()
                       && (task.getExecuteStatus() == ExecuteStatus.Done || Analytics.getRemoteTaskList().containsTaskId(task.getId()))) {
                  Analytics.getRemoteTaskList().refresh();
               }
               if (AnalyticsHolder.localTaskList.isInitialized() && Analytics.getLocalTaskList().containsTaskId(task.getId())) {
                  Analytics.getLocalTaskList().refresh();
               }
               if (AnalyticsHolder.favoriteTaskList.isInitialized() && Analytics.getFavoriteTaskList().containsTaskId(task.getId())) {
                  Analytics.getFavoriteTaskList().refresh();
               }
               if (AnalyticsHolder.firstListState.isInitialized() && Analytics.getFirstListState().containsId(task.getId())) {
                  ListStateHelper.refresh(Analytics.getFirstListState(), 3);
               }
               if (AnalyticsHolder.secondListState.isInitialized() && Analytics.getSecondListState().containsId(task.getId())) {
                  ListStateHelper.refresh(Analytics.getSecondListState(), 3);
               }
               for (Map.Entry entry : (Set<Map.Entry>) AnalyticsHolder.modules.entrySet()) {
                  if (((ModuleEntry) entry.getValue()).containsId(task.getId())) {
                     ((ModuleEntry) entry.getValue()).setEnabled(true);
                  }
               }
               analytics = AnalyticsHolder.analytics;
               Analytics.getSearchResultModel().refresh();
               Analytics.getRecommendTaskModel().refresh();
               for (Function1 consumer : (java.util.List<? extends Function1>) AnalyticsHolder.valueConsumers) {
                  consumer.invoke(task.getId());
               }
               // Kind 3 cleanup also releases the renderer when one was given.
               if (this.cleanupOnFinish) {
                  ((TaskAnimData) this.owner).release();
                  AnalyticsHolder.activeTasks.remove(task.getId());
                  PaintingRenderer renderer = (PaintingRenderer) this.animator;
                  if (renderer != null) {
                     renderer.release();
                  }
               }
               ((WorkTypeCallback) this.manager).onToggled(saved);
               AnalyticsHolder.taskHandler.removeId(task.getId());
               if ((Boolean) DebugFlag.provider.invoke()) {
                  Log.d("PaintingTaskManager", "saveTask.onResult-");
               }
               return;
            }
            if (((Map.Entry) pending.next()).getValue() == null) {
               task.getId();
               throw null;
            }
            throw new ClassCastException();
         }
      }
   }

   /**
    * Requires bindViews to have run, otherwise the null container or animator throws
    * UninitializedPropertyAccessException. It makes the container visible (0 is View.VISIBLE),
    * starts the pulse and plays the mask if one was found.
    */
   public final void showContainer() {
      this.cleanupOnFinish = false;
      View containerView = (ConstraintLayout) this.container;
      if (containerView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("clContainer");
         throw null;
      }
      containerView.setVisibility(0);
      ValueAnimator valueAnimator = (ValueAnimator) this.animator;
      if (valueAnimator == null) {
         Intrinsics.throwUninitializedPropertyAccessException("animator");
         throw null;
      }
      valueAnimator.start();
      LottieAnimationView mask = (LottieAnimationView) this.owner;
      if (mask != null) {
         mask.playAnimation();
      }
   }
}
