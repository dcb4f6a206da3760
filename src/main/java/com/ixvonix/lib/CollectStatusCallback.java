/*
 * Refreshes a ModuleDetailActivity's task list once a query for collected task ids finishes. On
 * success, every PaintingTaskBrief in the PagedList is marked collected (1) or not (0) depending
 * on whether its id is in the result set; on error, the list is shown unmarked. In both cases the
 * list goes to the activity's paintingTaskAdapter and showTaskList runs, unless the activity is
 * already destroyed. kind only picks how the adapter takes the list: 0 uses submitList and any
 * other value uses setItems.
 */
package com.ixvonix.lib;

import androidx.paging.PagedList;

import com.norsalix.art.activity.ModuleDetailActivity;
import com.norsalix.art.model.PaintingTaskBrief;

import java.util.Iterator;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class CollectStatusCallback implements ResultCallback2 {
  public final ModuleDetailActivity activity;
  public final PagedList pagedList;
  /**
   * Fixed at construction, this chooses submitList for 0 and setItems for every other value.
   */
  public final int kind;

  public CollectStatusCallback(ModuleDetailActivity moduleDetailActivity, PagedList pagedList2, int i) {
    kind = i;
    activity = moduleDetailActivity;
    pagedList = pagedList2;
  }

  @Override
  public final void onError2(Throwable th) {
    switch (kind) {
      case 0: {
        Intrinsics.checkNotNullParameter(th, "error");
        // A destroyed activity gets no update, so a late callback does not touch its adapter or
        // views.
        if (!activity.isDestroyed()) {
          PaintingTaskAdapter3 paintingTaskAdapter = activity.paintingTaskAdapter;
          if (paintingTaskAdapter == null) {
            // An adapter that was never assigned raises Kotlin's
            // UninitializedPropertyAccessException here, so the throw null after it is never
            // reached.
            Intrinsics.throwUninitializedPropertyAccessException("paintingTaskAdapter");
            throw null;
          }
          paintingTaskAdapter.submitList(pagedList);
          activity.showTaskList();
        }
        return;
      }
      default: {
        Intrinsics.checkNotNullParameter(th, "error");
        if (!activity.isDestroyed()) {
          PaintingTaskAdapter3 paintingTaskAdapter = activity.paintingTaskAdapter;
          if (paintingTaskAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("paintingTaskAdapter");
            throw null;
          }
          paintingTaskAdapter.setItems(pagedList);
          activity.showTaskList();
        }
        return;
      }
    }
  }

  @Override
  public final void onSuccess(Object obj) {
    switch (kind) {
      case 0: {
        Set set = (Set) obj;
        Intrinsics.checkNotNullParameter(set, "result");
        if (!activity.isDestroyed()) {
          Iterator iterator = pagedList.iterator();
          Intrinsics.checkNotNullExpressionValue(iterator, "iterator(...)");
          while (iterator.hasNext()) {
            PaintingTaskBrief paintingTaskBrief = (PaintingTaskBrief) iterator.next();
            // Every item is rewritten, so an item missing from the set is reset to 0 instead of
            // keeping an earlier 1, and an empty set clears them all. Example: with result {7},
            // ids 7 and 9 end as 1 and 0.
            if (set.contains(paintingTaskBrief.getId()))
              paintingTaskBrief.setCollect(1);
            else
              paintingTaskBrief.setCollect(0);
          }

          PaintingTaskAdapter3 paintingTaskAdapter = activity.paintingTaskAdapter;
          if (paintingTaskAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("paintingTaskAdapter");
            throw null;
          }
          paintingTaskAdapter.submitList(pagedList);
          activity.showTaskList();
        }
        return;
      }
      default: {
        Set set = (Set) obj;
        Intrinsics.checkNotNullParameter(set, "result");
        if (!activity.isDestroyed()) {
          Iterator iterator = pagedList.iterator();
          Intrinsics.checkNotNullExpressionValue(iterator, "iterator(...)");
          while (iterator.hasNext()) {
            PaintingTaskBrief paintingTaskBrief = (PaintingTaskBrief) iterator.next();
            if (set.contains(paintingTaskBrief.getId()))
              paintingTaskBrief.setCollect(1);
            else
              paintingTaskBrief.setCollect(0);
          }

          PaintingTaskAdapter3 paintingTaskAdapter = activity.paintingTaskAdapter;
          if (paintingTaskAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("paintingTaskAdapter");
            throw null;
          }
          paintingTaskAdapter.setItems(pagedList);
          activity.showTaskList();
        }
        return;
      }
    }
  }
}
