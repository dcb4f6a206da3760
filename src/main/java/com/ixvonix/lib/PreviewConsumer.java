package com.ixvonix.lib;

import android.graphics.Bitmap;

import com.norsalix.art.activity.PaintingTaskActivity;
import com.norsalix.art.model.PaintingTask;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

// Kind 8: the rendered picture becomes the painting screen's reveal image.
public final class PreviewConsumer implements SingleObserver {
    public final PaintingTaskActivity activity;
    public final PreviewRequest request;
    public final PaintingTask task;
    public final int kind;

    public PreviewConsumer(PaintingTaskActivity activity, PreviewRequest request, PaintingTask task, int kind) {
        this.activity = activity;
        this.request = request;
        this.task = task;
        this.kind = kind;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
    }

    @Override
    public final void onSuccess(Object value) {
        if (this.activity.ivSectionReveal != null) {
            this.activity.ivSectionReveal.setImageBitmap((Bitmap) value);
        }
    }

    @Override
    public final void onError(Throwable error) {
    }
}
