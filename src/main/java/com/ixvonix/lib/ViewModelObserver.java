/*
 * Observes LiveData values for a DailyQuestController, with kind deciding how each value is read.
 * 0 takes a list of unlock tasks, 1 a discount flag, 2 a Resource wrapping a task brief list, and
 * any other value a set that replaces itemSet. Kinds 0 and 1, and kind 2 on a successful result
 * with a display list, push into mPaintingTaskAdapter. They throw
 * UninitializedPropertyAccessException if it is still null, so the adapter must be set before
 * values arrive.
 */
package com.ixvonix.lib;

import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;

import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.model.PaintingTaskBriefList;

import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class ViewModelObserver implements Observer {
    public final int kind;
    public final DailyQuestController controller;

    public ViewModelObserver(DailyQuestController dailyQuestController, int i) {
        this.kind = i;
        this.controller = dailyQuestController;
    }

    @Override
    public final void onChanged(Object obj) {
        DailyQuestController dailyQuestController = this.controller;
        switch (this.kind) {
            case 0:
                List list = (List) obj;
                // A null list throws here; a non-null one is stored on the controller before the
                // adapter check, so it is kept even if that check throws.
                Intrinsics.checkNotNull(list);
                dailyQuestController.unlockTaskList = list;
                PaintingTaskAdapter3 paintingTaskAdapter3 = dailyQuestController.mPaintingTaskAdapter;
                if (paintingTaskAdapter3 != null) {
                    paintingTaskAdapter3.setUnlockTasks(list);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mPaintingTaskAdapter");
                    throw null;
                }
            case 1:
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNull(bool);
                boolean booleanValue = bool.booleanValue();
                PaintingTaskAdapter3 paintingTaskAdapter32 = dailyQuestController.mPaintingTaskAdapter;
                if (paintingTaskAdapter32 != null) {
                    paintingTaskAdapter32.setDiscounted(booleanValue);
                    // Setting the flag alone does not redraw; the full data-set change makes every
                    // bound item rebind with the new value.
                    paintingTaskAdapter32.notifyDataSetChanged();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mPaintingTaskAdapter");
                throw null;
            case 2:
                Resource resource = (Resource) obj;
                // A null resource is allowed: status, message and data are logged as null, and the
                // controller is left unchanged.
                ResourceStatus2 resourceStatus2 = resource != null ? resource.status : null;
                String str = resource != null ? resource.message : null;
                PaintingTaskBriefList briefList;
                List displayList;
                if (resource != null && (briefList = (PaintingTaskBriefList) resource.data) != null) {
                    displayList = briefList.getDisplayList();
                } else {
                    displayList = null;
                }
                String msg = "onChange, status: " + resourceStatus2 + ", message: " + str + ", data: " + displayList;
                Intrinsics.checkNotNullParameter(msg, "msg");
                // The message is built every time but only written, under tag "R40", when
                // DebugFlag.enabled returns true.
                if (((Boolean) DebugFlag.enabled.invoke()).booleanValue()) {
                    Log.d("R40", msg);
                }
                if (resource != null) {
                    // LOADING only shows the loading state; loadState is not updated for it,
                    // because that assignment sits in the other branch.
                    if (resource.status == ResourceStatus2.LOADING) {
                        dailyQuestController.showLoading();
                    } else {
                        // Any status other than LOADING updates loadState. Only SUCCESS with
                        // non-null data and display list also sets items, posts a refresh and
                        // clears loading. For example, SUCCESS with null data updates loadState
                        // alone and leaves the loading indicator as it was.
                        if (resource.status == ResourceStatus2.SUCCESS) {
                            PaintingTaskBriefList successList = (PaintingTaskBriefList) resource.data;
                            if (successList != null) {
                                List<PaintingTaskBrief> displayList2 = successList.getDisplayList();
                                if (displayList2 != null) {
                                    PaintingTaskAdapter3 paintingTaskAdapter33 = dailyQuestController.mPaintingTaskAdapter;
                                    if (paintingTaskAdapter33 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("mPaintingTaskAdapter");
                                        throw null;
                                    }
                                    paintingTaskAdapter33.setItems(displayList2);
                                    View view = dailyQuestController.rootView;
                                    if (view != null) {
                                        // The refresh is queued on the root view and runs after
                                        // this call returns; with no root view it is skipped.
                                        view.post(new DelayedRefreshRunnable(dailyQuestController, 0));
                                    }
                                    dailyQuestController.updateLoading(false);
                                }
                            }
                        }
                        dailyQuestController.loadState = resource.toLoadState();
                    }
                }
                return;
            default:
                Set set = (Set) obj;
                // Clearing then adding keeps the same Set object; a null value clears it first and
                // then throws at the null check, leaving itemSet empty.
                dailyQuestController.itemSet.clear();
                Set set2 = dailyQuestController.itemSet;
                Intrinsics.checkNotNull(set);
                set2.addAll(set);
                return;
        }
    }
}
