/*
 * Decides whether a collect hint may be shown on the task list's current page, and resets that
 * page when the hint flow ends, acting as a ProgressSource for a TaskListFragment. isComplete and
 * reset reach the page the same way: if the pager's adapter is a LibraryTaskAdapter, it supplies
 * the already-created fragment at the current item. isComplete combines a static dialog flag with
 * the fragment's view model. reset clears the page, scrolls it to the top, starts a background
 * refresh job and then notifies the shared registry.
 */
package com.ixvonix.lib;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.norsalix.art.model.CollectDialogViewModel;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class CollectHintController implements ProgressSource {
    public final TaskListFragment host;

    public CollectHintController(TaskListFragment taskListFragment) {
        this.host = taskListFragment;
    }

    @Override
    public final int getProgress() {
        // This is a fixed value and does not depend on the fragment or the pager.
        return 10;
    }

    @Override
    public final boolean isComplete() {
        boolean canShow = false;
        // While the reward loading dialog is showing, the answer is false and the pager is not
        // touched.
        if (RewardLoadingDialog.isDialogShowing) {
            return false;
        }
        TaskListFragment host = this.host;
        ViewPager2 viewPager2 = host.pager;
        // An uninitialized pager throws here instead of returning false, so the host must set up
        // its pager before this is called.
        if (viewPager2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pager");
            throw null;
        }
        RecyclerView.Adapter adapter = viewPager2.getAdapter();
        LibraryTaskAdapter taskAdapter;
        if (adapter instanceof LibraryTaskAdapter) {
            taskAdapter = (LibraryTaskAdapter) adapter;
        } else {
            taskAdapter = null;
        }
        DailyQuestController creationCountFragment;
        // A missing adapter, or any adapter that is not a LibraryTaskAdapter, leaves the result
        // false.
        if (taskAdapter != null) {
            ViewPager2 viewPager22 = host.pager;
            if (viewPager22 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("pager");
                throw null;
            }
            // Only the page at the current item is asked for. If its fragment has not been created
            // yet, the result stays false.
            creationCountFragment = taskAdapter.getExistingFragment(viewPager22.getCurrentItem());
        } else {
            creationCountFragment = null;
        }
        if (creationCountFragment != null) {
            CollectDialogViewModel viewModel = host.collectDialogViewModel;
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("collectDialogViewModel");
                throw null;
            }
            // Having a fragment only gates the check. The decision itself comes from the view
            // model, which must already be initialized.
            if (viewModel.canShowCollectHint()) {
                canShow = true;
            }
        }
        return canShow;
    }

    @Override
    public final void reset() {
        TaskListFragment host = this.host;
        ViewPager2 viewPager2 = host.pager;
        if (viewPager2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pager");
            throw null;
        }
        RecyclerView.Adapter adapter = viewPager2.getAdapter();
        LibraryTaskAdapter taskAdapter;
        if (adapter instanceof LibraryTaskAdapter) {
            taskAdapter = (LibraryTaskAdapter) adapter;
        } else {
            taskAdapter = null;
        }
        if (taskAdapter != null) {
            ViewPager2 viewPager22 = host.pager;
            if (viewPager22 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("pager");
                throw null;
            }
            DailyQuestController creationCountFragment = taskAdapter.getExistingFragment(viewPager22.getCurrentItem());
            if (creationCountFragment != null) {
                creationCountFragment.reset();
                // A null list only skips the scroll. The background refresh below still starts.
                RecyclerView recyclerView = creationCountFragment.recyclerView;
                if (recyclerView != null) {
                    recyclerView.scrollToPosition(0);
                }
                // Refresh the current page in the background
                BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new PageRefreshJob(creationCountFragment, null));
            }
        }
        // This runs even when no adapter or fragment was found, so every reset notifies the
        // registry.
        LifecycleBinder.registry.onPopFinished();
    }
}
