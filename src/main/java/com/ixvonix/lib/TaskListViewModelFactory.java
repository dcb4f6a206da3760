/*
 * Provides a ViewModel factory that captures an application, a task-list key, a source string and
 * a refresh flag, and passes all four to a new TaskListViewModel on each create call.
 */
package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.internal.Intrinsics;

public final class TaskListViewModelFactory extends ViewModelProvider.NewInstanceFactory {
   public final Application application;
   public final String taskListKey;
   public final String from;
   public final boolean forceRefresh;

   public TaskListViewModelFactory(Application application, String taskListKey, String from, boolean forceRefresh) {
      super();
      // Only taskListKey and from are checked for null here; application is stored unchecked.
      Intrinsics.checkNotNullParameter(taskListKey, "taskListKey");
      Intrinsics.checkNotNullParameter(from, "from");
      this.application = application;
      this.taskListKey = taskListKey;
      this.from = from;
      this.forceRefresh = forceRefresh;
   }

   @Override
   public final ViewModel create(Class modelClass) {
      Intrinsics.checkNotNullParameter(modelClass, "modelClass");
      String taskListKey = this.taskListKey;
      String from = this.from;
      Application application = this.application;
      boolean forceRefresh = this.forceRefresh;
      return new TaskListViewModel(application, taskListKey, from, forceRefresh);
   }
}
