/*
 * Callback tied to a PaintingTaskListFragment. Completion reloads the owner. A successful list
 * result calls fetchSimilar(true) on the similar-resources view model held at index 2.
 * Subscription does nothing, and an error only has its argument checked for null.
 */
package com.ixvonix.lib;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class DailyTaskLoadCallback implements Callback2 {
    public final PaintingTaskListFragment owner;

    public DailyTaskLoadCallback(PaintingTaskListFragment owner) {
        this.owner = owner;
    }

    public void onSubscribed(io.reactivex.disposables.Disposable d) {
    }

    @Override
    public void onComplete2() {
        this.owner.reload();
    }

    public void onError(Throwable e) {
        Intrinsics.checkNotNullParameter(e, "e");
    }

    public void onSuccess(Object t) {
        Intrinsics.checkNotNullParameter((List) t, "t");
        // Success requires the owner's model to be set; otherwise the uninitialized-property
        // exception is thrown.
        if (this.owner.model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("model");
            throw null;
        } else {
            SimilarResourceViewModel viewModel = (SimilarResourceViewModel) AnalyticsHolder.similarResources.get(2);
            // The holder may hold null at that index, and then nothing is fetched.
            if (viewModel != null) {
                viewModel.fetchSimilar(true);
            }

        }
    }
}
