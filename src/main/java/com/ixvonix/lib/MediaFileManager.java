/*
 * Launches one background coroutine per entry of a media list and works out the .mp4 path that a
 * file should be written to. downloadAll gives each index its own supervisor-rooted scope on the
 * IO dispatcher, builds a ChainDispatcher from the callback and that index, and shares one
 * BlockDispatcher among all blocks of the call. prepareOutputFile builds a file name under the
 * configured directory and creates the missing parent folders.
 */
package com.ixvonix.lib;

import android.content.Context;

import java.io.File;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class MediaFileManager implements CoroutineScope {

    public static final MediaFileManager INSTANCE = new MediaFileManager();

    /**
     * This main scope only backs getCoroutineContext; downloadAll builds separate scopes and does
     * not launch in this one.
     */
    public final ContextScope scope = kotlinx.coroutines.CoroutineScopeKt.MainScope();

    public static void downloadAll(Context context, List list, ConfigKey configKey, DownloadState downloadState, DownloadCallback downloadCallback) {
        downloadState.items.size();
        list.size();
        INSTANCE.getClass();
        // Created once per call and handed to every launched block, so all coroutines of one call
        // see the same instance.
        BlockDispatcher blockDispatcher = new BlockDispatcher();

        int count = list.size();
        int i = 0;
        while (true) {
            if (i >= count) {
                return;
            }
            ChainDispatcher chainDispatcher = new ChainDispatcher(downloadCallback, i);
            // Each index gets a fresh SupervisorJob in its own scope, so a failure in one
            // coroutine does not cancel the others.
            CoroutineContext coroutineContext = ContextOps.plus(kotlinx.coroutines.SupervisorKt.SupervisorJob(null), chainDispatcher);
            // launch returns at once, so downloadAll returns before any block finishes; an empty
            // list launches nothing.
            BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(coroutineContext), Dispatchers.getIO(), CoroutineStart.DEFAULT, new DownloadAllBlock(context, configKey, downloadState, i, blockDispatcher, list, downloadCallback, null));
            i += 1;
        }
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return scope.context;
    }

    /**
     * Returns null when str is null and does not touch the file system; otherwise str only decides
     * that a file is produced, and the path comes from str2 and key.directory.
     */
    public static final File prepareOutputFile(MediaFileManager mediaFileManager, Context context, String str, ConfigKey key, Boolean bool, String str2) {
        mediaFileManager.getClass();
        File file = null;
        if (str != null) {
            file = new File(str);
            INSTANCE.getClass();
            // A null or false flag leaves the name unchanged; true adds the _temp suffix before
            // the extension check.
            if (bool != null && bool.booleanValue()) {
                str2 = HashCodes.concat(str2, "_temp");
            }
            // The check is case-sensitive, so a name ending in MP4 still gets .mp4 added, while
            // any name already ending in mp4, even without a dot, is kept.
            if (!StringsKt.endsWith(str2, "mp4", false)) {
                str2 = str2.concat(".mp4");
            }
            key.getClass();
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(str2, "fileName");
            String outputFilePath = HashCodes.concat(StreamWriter.getOutputDirectory(context, key.directory), str2);
            // Parent folders are created only when the target does not exist yet; the file itself
            // is not created, only its path is returned.
            if (!new File(outputFilePath).exists()) {
                File parentFile = new File(outputFilePath).getParentFile();
                if (parentFile != null) {
                    parentFile.mkdirs();
                }
            }
            file = new File(outputFilePath);
        }
        return file;
    }
}
