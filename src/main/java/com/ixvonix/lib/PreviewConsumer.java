package com.ixvonix.lib;

import android.graphics.Bitmap;

import androidx.appcompat.widget.AppCompatImageView;

import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;
import com.norsalix.art.model.PaintingTask;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

// Kind 8: the rendered preview shows in the finish screen's picture, for the task it was made for.
public final class PreviewConsumer implements SingleObserver {
    public final TaskFinishedWithRecommendListActivity activity;
    public final PreviewRequest request;
    public final PaintingTask task;
    public final int kind;

    public PreviewConsumer(TaskFinishedWithRecommendListActivity activity, PreviewRequest request, PaintingTask task, int kind) {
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
        this.activity.previewTask = this.task;
        AppCompatImageView picture = this.activity.getIvPaintingPreview();
        if (picture != null) {
            picture.setImageBitmap((Bitmap) value);
        }
    }

    @Override
    public final void onError(Throwable error) {
    }
}
