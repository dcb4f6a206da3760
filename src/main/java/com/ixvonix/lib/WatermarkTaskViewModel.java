/*
 * ViewModel tied to a task key that exposes task data through LiveData and a lazily built state.
 * The constructor resolves liveData at once, while state waits for first use. The static helpers
 * report a task-detail analytics event and record a task id in a preference string set.
 */
package com.ixvonix.lib;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import java.util.HashSet;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class WatermarkTaskViewModel extends ViewModel {
  public final Application application;
  public final String taskKey;
  public final LiveData liveData;
  public final Lazy state;

  public static void sendTaskEvent(WatermarkTaskViewModel viewModel, String taskId, String taskKey, int flags) {
    // bit 2 of flags means taskKey was left out
    if((flags & 2) != 0) {
      taskKey = "";
    }

    // Throws NullPointerException when viewModel is null; the instance is not otherwise used.
    viewModel.getClass();
    Intrinsics.checkNotNullParameter(taskId, "taskId");
    Intrinsics.checkNotNullParameter(taskKey, "taskKey");
    Analytics logger = AnalyticsHolder.appHelper;
    Analytics.loadTaskDetail(taskId, taskKey, false, false);
  }

  public static final void saveRemoveWatermarkTaskId(Context context, String taskId) {
    Intrinsics.checkNotNullParameter(context, "context");
    // Null or empty ids are ignored, and an id already stored causes no write.
    if(taskId != null && taskId.length() != 0) {
      boolean legacyDevice = MiscPrefs.IS_LEGACY_DEVICE;
      HashSet idSet = MiscPrefs.getStringSet2(context, "prefRemoveWatermarkTaskIdList");
      if(!idSet.contains(taskId)) {
        idSet.add(taskId);
        MiscPrefs.putStringSet(context, "prefRemoveWatermarkTaskIdList", idSet);
      }
    }
  }

  public WatermarkTaskViewModel(Application app, String taskKey) {
    this.application = app;
    this.taskKey = taskKey;
    // getValue runs the supplier immediately, during construction, unlike state below, which waits
    // for first access.
    this.liveData = (LiveData) LazyKt.lazy(new TaskBriefSupplier(this, 0)).getValue();
    this.state = LazyKt.lazy(new TaskBriefSupplier(this, 1));
  }
}
