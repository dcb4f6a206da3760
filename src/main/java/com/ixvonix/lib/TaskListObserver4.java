/*
 * A LiveData observer that drives a daily quest list from resource updates. Type 0 handles a paged
 * list, and any other type handles a brief list. Both paths log each update when debugging is on
 * and show loading for LOADING. On SUCCESS they record whether the category's event flag equals 1,
 * may build and attach a new PaintingTaskAdapter3, and hand the tasks to
 * PaintingTaskRepository.subscribeTasks with a TaskHandler2. Every non-loading update stores
 * whether the resource is at its end, and when no data was handed on, the path finishes loading
 * with that value. The paged path also matches a pending deep link to a gift dialog.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.norsalix.art.activity.PaintingTaskListActivity;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.model.PaintingTaskBriefList;

import java.util.List;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class TaskListObserver4 implements Observer {
   public final int type;
   public final DailyQuestController controller;
   public final FragmentActivity activity;

   public TaskListObserver4(DailyQuestController controller, FragmentActivity activity, int type) {
      this.type = type;
      this.controller = controller;
      this.activity = activity;
   }

   private static void onPagedListChanged(DailyQuestController controller, Resource resource, FragmentActivity activity) {
      // hasData stays true only when tasks reach subscribeTasks. Every other outcome sets it
      // false, so finishLoading runs at the end.
      boolean hasData = true;
      ResourceStatus2 status = resource != null ? resource.status : null;
      String message = resource != null ? resource.message : null;
      PagedList pagedList;
      Integer size;
      if (resource != null && (pagedList = (PagedList)resource.data) != null) {
         size = pagedList.size();
      } else {
         size = null;
      }

      // The message is built before the null check, so a null resource is still logged as "status:
      // null, message: null, data: null".
      String log = "onChange, status: " + status + ", message: " + message + ", data: " + size;
      Intrinsics.checkNotNullParameter(log, "msg");
      if ((Boolean)DebugFlag.debugEnabled.invoke()) {
         Log.d("R40", log);
      }

      // A null resource stops after logging and leaves the controller untouched.
      if (resource == null) {
         return;
      }

      ResourceStatus2 current = resource.status;
      // LOADING returns early, so reachedEnd is not updated for loading updates.
      if (current == ResourceStatus2.LOADING) {
         controller.showLoading();
         return;
      }

      if (current == ResourceStatus2.SUCCESS) {
         String categoryKey = controller.getCategoryKey();
         String key = categoryKey != null ? categoryKey : "";
         // The category key, or "" when it is null, indexes eventFlags, and a missing entry counts
         // as 0. For example, a flag of 1 enables the event, while 0, 2 or no entry disables it.
         Integer flag = (Integer)AnalyticsHolder.eventFlags.get(key);
         boolean eventEnabled;
         if ((flag != null ? flag.intValue() : 0) == 1) {
            eventEnabled = true;
         } else {
            eventEnabled = false;
         }

         controller.eventEnabled = eventEnabled;
         // The adapter is rebuilt only the first time the event is seen as enabled
         if (eventEnabled && controller.firstLoad) {
            controller.firstLoad = false;
            Context applicationContext = activity.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
            PaintingTaskAdapter3 adapter = new PaintingTaskAdapter3(applicationContext, false, true, true, true, true, 0, false, 1, controller, false, null, false, 12288);
            controller.adapter = adapter;
            RecyclerView recyclerView = controller.recyclerView;
            // Without a RecyclerView, the new adapter is still stored on the controller but is
            // neither wired to listeners nor shown.
            if (recyclerView != null) {
               // The adapter gets its controller, refresh listener and load-state listener before
               // it is set on the RecyclerView.
               adapter.attach(controller);
               adapter.refreshListener = controller.refreshListener;
               DailyTaskLoadCallback callback = controller.loadCallback;
               Intrinsics.checkNotNullParameter(callback, "listener");
               adapter.loadStateListener = callback;
               recyclerView.setAdapter(adapter);
            }
         }

         PagedList tasks = (PagedList)resource.data;
         if (tasks != null && !tasks.isEmpty()) {
            // pendingDeepLink and deepLinkTaskId are static on DailyQuestController. The deep link
            // is therefore shared by all controllers and consumed by whichever observer first
            // finds a match.
            if (DailyQuestController.pendingDeepLink) {
               controller.getCategoryKey();
               // Every loaded brief is compared, and the loop keeps going after a match. A
               // matching brief opens a gift dialog with its id and preview, clears
               // pendingDeepLink and starts a device info check.
               for (PaintingTaskBrief brief : (PagedList<PaintingTaskBrief>)tasks) {
                  if (Intrinsics.areEqual(brief.getId(), DailyQuestController.deepLinkTaskId)) {
                     int initialFlag = PaintingTaskListActivity.INITIAL_FLAG;
                     String id = brief.getId();
                     String preview = brief.getPreview(false, true);
                     PreferenceStore dialogCallback = new PreferenceStore(19);
                     Intrinsics.checkNotNullParameter(id, "id");
                     Intrinsics.checkNotNullParameter(preview, "preview");
                     GiftDialogFragment dialog = new GiftDialogFragment();
                     dialog.taskId = id;
                     dialog.preview = preview;
                     // A non-cancelable DialogFragment is not dismissed by the back key or by
                     // touches outside it.
                     dialog.setCancelable(false);
                     dialog.callback = dialogCallback;
                     FragmentManager fragmentManager = activity.getSupportFragmentManager();
                     Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
                     dialog.show(fragmentManager, "gift");
                     DailyQuestController.pendingDeepLink = false;
                     CloudSyncManager.checkDeviceInfoAsync(activity, "type_gift");
                  }
               }

               // If the flag is still set after the scan, no loaded brief had the deep link's id.
               if (DailyQuestController.pendingDeepLink) {
                  Exception exception = new Exception(MiscUtils.concatTwo("DeepLink not match : ", DailyQuestController.deepLinkTaskId));
                  // nextInt(0, 100) returns 0 to 99, so this test always passes and every mismatch
                  // is recorded to Crashlytics.
                  if (100 > kotlin.random.Random.Default.nextInt(0, 100)) {
                     FirebaseCrashlytics.getInstance().recordException(exception);
                  }

                  String errorLog = EventLogger.concatChecked("DeepLink not match : ", DailyQuestController.deepLinkTaskId, "msg");
                  if ((Boolean)DebugFlag.debugEnabled.invoke()) {
                     Log.e("DeepLink", errorLog);
                  }
               }
            }

            PaintingTaskRepository repository = PaintingTaskRepository.INSTANCE;
            // The paged path passes the controller's refreshing state, while the brief path always
            // passes false.
            PaintingTaskRepository.subscribeTasks(controller.isRefreshing(), new TaskHandler2(15, tasks, controller));
         } else {
            // An empty or null list calls finishLoading(false) here, then calls it again below
            // with the resource's end state.
            controller.finishLoading(false);
            hasData = false;
         }
      } else {
         hasData = false;
      }

      // reachedEnd is stored on the controller for every non-loading update, including failures.
      boolean reachedEnd = controller.reachedEnd = resource.isEnd();
      if (!hasData) {
         // Failed or empty updates end loading here. Successful updates with data do not call
         // finishLoading in this method.
         controller.finishLoading(reachedEnd);
      }
   }

   private static void onBriefListChanged(DailyQuestController controller, Resource resource, FragmentActivity activity) {
      boolean hasData = true;
      ResourceStatus2 status = resource != null ? resource.status : null;
      String message = resource != null ? resource.message : null;
      PaintingTaskBriefList briefList;
      List displayList;
      if (resource != null && (briefList = (PaintingTaskBriefList)resource.data) != null) {
         displayList = briefList.getDisplayList();
      } else {
         displayList = null;
      }

      // The whole display list is logged, not its size, so long lists produce long debug lines.
      String log = "onChange, status: " + status + ", message: " + message + ", data: " + displayList;
      Intrinsics.checkNotNullParameter(log, "msg");
      if ((Boolean)DebugFlag.debugEnabled.invoke()) {
         Log.d("R40", log);
      }

      if (resource == null) {
         return;
      }

      ResourceStatus2 current = resource.status;
      if (current == ResourceStatus2.LOADING) {
         controller.showLoading();
         return;
      }

      if (current == ResourceStatus2.SUCCESS) {
         String categoryKey = controller.getCategoryKey();
         String key = categoryKey != null ? categoryKey : "";
         Integer flag = (Integer)AnalyticsHolder.eventFlags.get(key);
         boolean eventEnabled;
         if ((flag != null ? flag.intValue() : 0) == 1) {
            eventEnabled = true;
         } else {
            eventEnabled = false;
         }

         controller.eventEnabled = eventEnabled;
         // Unlike the paged path, this creates and sets a fresh adapter on every enabled SUCCESS
         // update, not only the first.
         if (eventEnabled) {
            Context applicationContext = activity.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
            PaintingTaskAdapter3 adapter = new PaintingTaskAdapter3(applicationContext, false, true, true, true, true, 2, false, 1, controller, false, null, false, 12288);
            controller.adapter = adapter;
            RecyclerView recyclerView = controller.recyclerView;
            if (recyclerView != null) {
               adapter.attach(controller);
               adapter.refreshListener = controller.refreshListener;
               DailyTaskLoadCallback callback = controller.loadCallback;
               Intrinsics.checkNotNullParameter(callback, "listener");
               adapter.loadStateListener = callback;
               recyclerView.setAdapter(adapter);
            }
         }

         PaintingTaskBriefList tasks = (PaintingTaskBriefList)resource.data;
         if (tasks != null) {
            List<PaintingTaskBrief> briefs = tasks.getDisplayList();
            // A brief list whose display list is null counts as no data. An empty display list is
            // still passed on and keeps hasData true.
            if (briefs != null) {
               PaintingTaskRepository repository = PaintingTaskRepository.INSTANCE;
               PaintingTaskRepository.subscribeTasks(false, new TaskHandler2(16, briefs, controller));
            } else {
               hasData = false;
            }
         } else {
            hasData = false;
         }
      } else {
         hasData = false;
      }

      // As in the paged path, the end state is stored even when the update failed.
      boolean reachedEnd = controller.reachedEnd = resource.isEnd();
      if (!hasData) {
         controller.finishLoading(reachedEnd);
      }
   }

   @Override
   public final void onChanged(Object value) {
      // Type 0 takes the paged path and any other value the brief path. A non-null value that is
      // not a Resource fails the cast.
      switch(this.type) {
      case 0:
         onPagedListChanged(this.controller, (Resource)value, this.activity);
         break;
      default:
         onBriefListChanged(this.controller, (Resource)value, this.activity);
      }

   }
}
