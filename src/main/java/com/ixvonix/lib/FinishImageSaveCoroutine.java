/*
 * Wraps one gallery insert as a suspendable two-argument lambda. invoke clones it through create,
 * keeping the bitmap, activity, task and name, then runs invokeSuspend, which writes the bitmap
 * through the activity's content resolver.
 */
package com.ixvonix.lib;

import android.app.Activity;
import android.graphics.Bitmap;
import android.provider.MediaStore;

import com.norsalix.art.model.PaintingTask;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

// Saves the rendered finished image into the gallery under the given name (on IO).
public final class FinishImageSaveCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Bitmap image;
    public final Activity activity;
    public final PaintingTask task;
    public final String name;

    public FinishImageSaveCoroutine(Bitmap image, Activity activity, PaintingTask task, String name, Continuation continuation) {
        super(2, continuation);
        this.image = image;
        this.activity = activity;
        this.task = task;
        this.name = name;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each run gets a fresh instance carrying the same four values; the scope argument is
        // ignored.
        return new FinishImageSaveCoroutine(this.image, this.activity, this.task, this.name, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FinishImageSaveCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // A null bitmap skips the save with no signal to the caller; the URI that insertImage
        // returns is discarded.
        if (this.image != null) {
            // The name becomes the gallery title and the app's name string its description.
            MediaStore.Images.Media.insertImage(this.activity.getContentResolver(), this.image, this.name, this.activity.getString(R.string.app_name));
        }
        return Unit.INSTANCE;
    }
}
