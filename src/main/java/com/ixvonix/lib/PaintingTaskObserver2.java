/*
 * LiveData observer for PaintingTaskListFragment with two modes chosen by which. Mode 0 takes a
 * Resource of PaintingTaskBriefList and switches the fragment between its loading, list and empty
 * views. Any other value takes a Boolean and sets the adapter's discount flag. It writes straight
 * into the fragment's recyclerView, progressBar, emptyView, adapter and longClickHelper. Each of
 * these must be set before a value arrives, or the Kotlin uninitialized-property exception is
 * thrown.
 */
package com.ixvonix.lib;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.model.PaintingTaskBriefList;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PaintingTaskObserver2 implements Observer {

    /**
     * 0 selects the Resource handler, and every other value selects the Boolean handler.
     */
    public final int which;
    public final PaintingTaskListFragment fragment;

    public PaintingTaskObserver2(PaintingTaskListFragment paintingTaskListFragment, int which) {
        this.which = which;
        this.fragment = paintingTaskListFragment;
    }

    public final void onChanged(Object obj) {
        PaintingTaskListFragment paintingTaskListFragment = this.fragment;
        PaintingTaskAdapter2 paintingTaskAdapter;
        switch (this.which) {
            case 0:
                Resource resource = (Resource) obj;
                // A null Resource is ignored and leaves the views as they are.
                if (resource != null) {
                    ResourceStatus2 resourceStatus2 = resource.status;
                    // The numbers are View visibility constants: 0 VISIBLE, 4 INVISIBLE, 8 GONE.
                    // While loading, the empty view is INVISIBLE rather than GONE, so it keeps its
                    // layout space.
                    if (resourceStatus2 == ResourceStatus2.LOADING) {
                        View listView = paintingTaskListFragment.recyclerView;
                        if (listView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mRvPaintingTaskList");
                            throw null;
                        }
                        listView.setVisibility(8);
                        View loadingView = paintingTaskListFragment.progressBar;
                        if (loadingView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mLoadingView");
                            throw null;
                        }
                        loadingView.setVisibility(0);
                        View emptyView = paintingTaskListFragment.emptyView;
                        if (emptyView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mEmptyView");
                            throw null;
                        }
                        emptyView.setVisibility(4);
                    } else {
                        List<PaintingTaskBrief> displayList;
                        // Only SUCCESS with a non-null list and a non-null display list replaces
                        // the adapter items and passes the list to bindTasks. Any other
                        // non-loading status keeps the previous items.
                        if (resourceStatus2 == ResourceStatus2.SUCCESS) {
                            PaintingTaskBriefList paintingTaskBriefList = (PaintingTaskBriefList) resource.data;
                            if (!(paintingTaskBriefList == null || (displayList = paintingTaskBriefList.getDisplayList()) == null)) {
                                paintingTaskAdapter = paintingTaskListFragment.adapter;
                                if (paintingTaskAdapter == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mPaintingTaskAdapter");
                                    throw null;
                                }
                                paintingTaskAdapter.setItems(displayList);
                                VideoPlaybackObserver videoAutoPlayManager = paintingTaskListFragment.longClickHelper;
                                if (videoAutoPlayManager != null) {
                                    videoAutoPlayManager.bindTasks(200, displayList);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("videoAutoPlayManager");
                                    throw null;
                                }
                            }
                        }
                        // For every non-loading status, the view shown is chosen by the adapter's
                        // item count, not by the status. For example, a failure after an earlier
                        // successful load keeps the old list visible, and zero items shows the
                        // empty view.
                        paintingTaskAdapter = paintingTaskListFragment.adapter;
                        if (paintingTaskAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mPaintingTaskAdapter");
                            throw null;
                        }
                        if (paintingTaskAdapter.getItemCount() == 0) {
                            View listView = paintingTaskListFragment.recyclerView;
                            if (listView == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mRvPaintingTaskList");
                                throw null;
                            }
                            listView.setVisibility(8);
                            View loadingView = paintingTaskListFragment.progressBar;
                            if (loadingView == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mLoadingView");
                                throw null;
                            }
                            loadingView.setVisibility(8);
                            View emptyView = paintingTaskListFragment.emptyView;
                            if (emptyView == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mEmptyView");
                                throw null;
                            }
                            emptyView.setVisibility(0);
                            // Each time the empty state is reached, MyWorks_StartNow_onCreate is
                            // reported with the page title under "from".
                            Bundle bundle = new Bundle();
                            bundle.putString("from", paintingTaskListFragment.getPageTitle());
                            Analytics.reportBundleEvent(bundle, "MyWorks_StartNow_onCreate");
                        } else {
                            View listView = paintingTaskListFragment.recyclerView;
                            if (listView == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mRvPaintingTaskList");
                                throw null;
                            }
                            listView.setVisibility(0);
                            View loadingView = paintingTaskListFragment.progressBar;
                            if (loadingView == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mLoadingView");
                                throw null;
                            }
                            loadingView.setVisibility(8);
                            View emptyView = paintingTaskListFragment.emptyView;
                            if (emptyView == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mEmptyView");
                                throw null;
                            }
                            emptyView.setVisibility(8);
                        }
                    }
                }
                return;
            default:
                Boolean bool = (Boolean) obj;
                // A null Boolean fails this check and throws.
                Intrinsics.checkNotNull(bool);
                boolean booleanValue = bool.booleanValue();
                paintingTaskAdapter = paintingTaskListFragment.adapter;
                if (paintingTaskAdapter != null) {
                    paintingTaskAdapter.setDiscounted(booleanValue);
                    // Every bound row is refreshed so it reflects the new flag.
                    paintingTaskAdapter.notifyDataSetChanged();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mPaintingTaskAdapter");
                throw null;
        }
    }
}
