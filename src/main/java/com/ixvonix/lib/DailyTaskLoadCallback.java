package com.ixvonix.lib;

import java.util.List;

/**
 * A completed load reloads the owner, and errors are ignored. A success requires owner.model to be
 * set, then asks the view model in slot 2 to fetch similar items if one is registered.
 */
public final class DailyTaskLoadCallback implements GifLoadListener, Callback2 {
    public final PaintingTaskListFragment owner;

    public DailyTaskLoadCallback(PaintingTaskListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onSubscribed(DisposableHandle d) {
    }

    @Override
    public void onComplete2() {
        List cachedTasks = PaintingTaskListFragment.cachedTasks;
        this.owner.reload();
    }

    @Override
    public void onError(Throwable e) {
        Intrinsics.k(e, "e");
    }

    @Override
    public void onSuccess(Object t) {
        Intrinsics.k((List) t, "t");
        if (this.owner.model == null) {
            Intrinsics.E("model");
            throw null;
        } else {
            SimilarResourceViewModel viewModel = (SimilarResourceViewModel) ModuleRegistry.viewModelMap.get(2);
            if (viewModel != null) {
                viewModel.fetchSimilar(true);
            }

        }
    }
}
