/*
 * Coroutine body that shows a finished painting bitmap in TaskFinishedWithRecommendListActivity
 * and then hands off to the next steps. create builds a fresh copy bound to a new continuation,
 * and invoke runs that copy's invokeSuspend with Unit. invokeSuspend has no suspension point, so
 * it does all its work in one pass. The bitmap is read from the activity's soft reference each
 * time it is needed, so a cleared reference yields null. The supplied callback runs before the
 * animation file named by animFileName is loaded.
 */
package com.ixvonix.lib;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;

import java.lang.ref.SoftReference;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class ActivityImageRefresher extends SuspendLambda implements SuspendFunction2 {
    public final TaskFinishedWithRecommendListActivity activity;
    public final Function0 callback;
    public final String animFileName;

    public ActivityImageRefresher(TaskFinishedWithRecommendListActivity taskFinishedWithRecommendListActivity, Function0 function0, String str, Continuation continuation2) {
        super(2, continuation2);
        this.activity = taskFinishedWithRecommendListActivity;
        this.callback = function0;
        this.animFileName = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // Copies the three captured values so that each launch gets its own instance; the incoming
        // receiver object is ignored.
        return new ActivityImageRefresher(this.activity, this.callback, this.animFileName, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ActivityImageRefresher) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure result instead of a value.
        ResultKt.throwOnFailure(obj);
        TaskFinishedWithRecommendListActivity taskFinishedWithRecommendListActivity = this.activity;
        AppCompatImageView appCompatImageView = taskFinishedWithRecommendListActivity.getIvPaintingPreview();
        if (appCompatImageView != null) {
            SoftReference softReference = taskFinishedWithRecommendListActivity.finishImageRef;
            // A missing or cleared reference passes null, which clears the preview image.
            appCompatImageView.setImageBitmap(softReference != null ? (Bitmap) softReference.get() : null);
        }
        // Only mode 1 also paints the same bitmap as the container's background; a null bitmap
        // still gives a drawable, but it draws nothing.
        if (taskFinishedWithRecommendListActivity.getMode() == 1) {
            SoftReference softReference2 = taskFinishedWithRecommendListActivity.finishImageRef;
            BitmapDrawable bitmapDrawable = new BitmapDrawable(taskFinishedWithRecommendListActivity.getResources(), softReference2 != null ? (Bitmap) softReference2.get() : null);
            View backgroundView = taskFinishedWithRecommendListActivity.containerView;
            if (backgroundView != null) {
                backgroundView.setBackground(bitmapDrawable);
            }
        }
        this.callback.invoke();
        TaskFinishedWithRecommendListActivity.loadAnimFile(taskFinishedWithRecommendListActivity, this.animFileName);
        return Unit.INSTANCE;
    }
}
