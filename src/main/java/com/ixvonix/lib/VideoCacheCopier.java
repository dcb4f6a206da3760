package com.ixvonix.lib;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Run on the IO dispatcher once a task's preview video is on disk under its download name: puts
 * the video at the plain preview path that the players read, then tells the loader's listener on
 * the main thread that the video of this id is there (or that it failed). The file's bytes are
 * copied as they are.
 */
public final class VideoCacheCopier extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String sourcePath;
    public final String targetPath;
    public final FragmentDownloadListener loader;
    public final String id;

    public VideoCacheCopier(String sourcePath, String targetPath, FragmentDownloadListener loader, String id, Continuation continuation) {
        super(2, continuation);
        this.sourcePath = sourcePath;
        this.targetPath = targetPath;
        this.loader = loader;
        this.id = id;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new VideoCacheCopier(sourcePath, targetPath, loader, id, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((VideoCacheCopier) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        boolean copied = AppUtils.copyFile(new File(sourcePath), new File(targetPath));
        DebugFlag.log("ky0", "copy video of " + id + " to " + targetPath + ": " + copied);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (copied) {
                loader.listener.onDownloadSucceeded(id);
            } else {
                loader.listener.onDownloadFailed(id, "video copy failed", null);
            }
        });
        return Unit.INSTANCE;
    }
}
