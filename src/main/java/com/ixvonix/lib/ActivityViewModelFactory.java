/*
 * Supplies one value tied to the fragment's host activity each time invoke runs, chosen by the
 * classId fixed at construction: the activity's ViewModelStore, its default
 * ViewModelProvider.Factory, or the fragment itself. Because it is a zero-argument Function0, a
 * caller can hold it and ask later, so requireActivity runs only when invoke is called.
 */
package com.ixvonix.lib;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelFactory extends Lambda implements Function0 {
  public final int classId;
  public final TaskListFragment fragment;


  public ActivityViewModelFactory(TaskListFragment taskListFragment, int i) {
    super(0);
    this.classId = i;
    this.fragment = taskListFragment;
  }

  @Override
  public final Object invoke() {
    switch (this.classId) {
      case 0: {
        // requireActivity throws if the fragment is not attached at this moment; the Intrinsics
        // check then throws with the given text if a null comes back.
        ComponentActivity requireActivity = this.fragment.requireActivity();
        Intrinsics.checkExpressionValueIsNotNull(requireActivity, "requireActivity()");
        ViewModelStore viewModelStore = requireActivity.getViewModelStore();
        Intrinsics.checkExpressionValueIsNotNull(viewModelStore, "requireActivity().viewModelStore");
        return viewModelStore;
      }
      case 1: {
        ComponentActivity requireActivity2 = this.fragment.requireActivity();
        Intrinsics.checkExpressionValueIsNotNull(requireActivity2, "requireActivity()");
        ViewModelProvider.Factory defaultViewModelProviderFactory = requireActivity2.getDefaultViewModelProviderFactory();
        Intrinsics.checkExpressionValueIsNotNull(defaultViewModelProviderFactory, "requireActivity().defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
      }
      // Ids 2, 3 and every other value all return the fragment unchanged.
      case 2:
        return this.fragment;
      case 3:
        return this.fragment;
      default:
        return this.fragment;
    }
  }
}
