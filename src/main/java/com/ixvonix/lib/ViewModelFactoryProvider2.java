/*
 * Zero-argument Kotlin function that returns the activity's default ViewModelProvider.Factory each
 * time it is invoked.
 */
package com.ixvonix.lib;

import com.norsalix.art.activity.PaintingTaskListActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider2 extends Lambda implements Function0 {
  public final PaintingTaskListActivity activity;

  @Override
  public final Object invoke() {
    return this.activity.getDefaultViewModelProviderFactory();
  }

  public ViewModelFactoryProvider2(PaintingTaskListActivity paintingTaskListActivity) {
    super(0);
    this.activity = paintingTaskListActivity;
  }
}
