package com.ixvonix.lib;

import android.graphics.Bitmap;

import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;

import java.util.concurrent.Callable;

// Kind 22: renders the finished task's picture for the finish screen's preview, off the main thread.
public final class IndexedCallable implements Callable<Bitmap> {
    public final int kind;
    public final PreviewRequest request;
    public final TaskFinishedWithRecommendListActivity activity;

    public IndexedCallable(int kind, PreviewRequest request, TaskFinishedWithRecommendListActivity activity) {
        this.kind = kind;
        this.request = request;
        this.activity = activity;
    }

    @Override
    public final Bitmap call() {
        Bitmap bitmap = this.request.task.getFinishImage(this.activity, 1);
        if (bitmap == null) {
            throw new IllegalStateException("no preview");
        }
        return bitmap;
    }
}
