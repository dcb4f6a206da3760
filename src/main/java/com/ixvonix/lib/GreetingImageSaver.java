/*
 * Runs as a two-argument coroutine body that writes the card, then hands the share step to the
 * main thread. Each run needs its own continuation, which create supplies by copying the four
 * captured values. The stream is closed whether or not the write worked. The share sheet opens
 * only after a successful write and close.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Saves the drawn greeting card of ShareGreetDialog (DispatchRunnable kind 16): the picture is
 * written as JPEG into the open stream of the cache file, the stream is closed, and then the share
 * sheet opens on the main thread with the file exposed through FileProvider.
 */
public final class GreetingImageSaver extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Captured values, copied unchanged into each new instance that create makes.
     */
    public final Bitmap bitmap;
    public final FileOutputStream stream;
    public final ShareGreetDialog dialog;
    public final File file;

    public GreetingImageSaver(Bitmap bitmap, FileOutputStream stream, ShareGreetDialog dialog, File file, Continuation continuation) {
        // Arity 2 matches Function2: the scope and the continuation.
        super(2, continuation);
        this.bitmap = bitmap;
        this.stream = stream;
        this.dialog = dialog;
        this.file = file;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new GreetingImageSaver(bitmap, stream, dialog, file, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Builds a fresh instance bound to the given continuation and runs its body at once with
        // Unit as the resume value.
        return ((GreetingImageSaver) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the value it was resumed with carries a failure, so the body runs only on
        // success.
        ResultKt.throwOnFailure(result);
        try {
            // Quality 100 is the highest JPEG quality; compress reports failure by returning false
            // rather than throwing.
            boolean written = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
            // Closed before checking the result, so a failed write still releases the file.
            stream.close();
            if (!written) {
                Log.w("ShareGreetDialog", "saving the greeting card failed");
                return Unit.INSTANCE;
            }
        } catch (IOException e) {
            // A failing close lands here, and the share is skipped.
            Log.w("ShareGreetDialog", "saving the greeting card failed", e);
            return Unit.INSTANCE;
        }
        // Reading the fragment's activity and starting an activity both happen on the main thread.
        new Handler(Looper.getMainLooper()).post(() -> {
            Context context = dialog.getActivity();
            // The dialog may already be detached by the time this runs; then nothing is shared.
            if (context == null) {
                return;
            }
            // The authority must match the app's declared FileProvider, or getUriForFile throws.
            Uri uri = FileProvider.getUriForFile(context, AppInfo.getFileProviderAuthority(context), file);
            // The read grant lets the chosen app open the content URI.
            Intent intent = new Intent(Intent.ACTION_SEND).setType("image/jpeg").putExtra(Intent.EXTRA_STREAM, uri)
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            context.startActivity(Intent.createChooser(intent, null));
        });
        return Unit.INSTANCE;
    }
}
