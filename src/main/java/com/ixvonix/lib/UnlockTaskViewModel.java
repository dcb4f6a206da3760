/*
 * Application-scoped view model that exposes task LiveData, created lazily on first access, and
 * offers a static helper that stores an unlock record.
 */
package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.room.util.DBUtil;

import com.norsalix.art.database.entity.UnlockTaskInfo;

import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class UnlockTaskViewModel extends AndroidViewModel {

    public final kotlin.Lazy taskLazy;

    public UnlockTaskViewModel(@NotNull Application appContext) {
        super(appContext);
        // LazyKt.lazy defaults to synchronized initialization, so the LazyInitializer(20) factory
        // runs once, on the first getTaskLiveData call.
        taskLazy = LazyKt.lazy(new LazyInitializer(20));
        Intrinsics.checkNotNullParameter(appContext, "appContext");
    }

    /**
     * Blocks the calling thread while the write runs, so it must not be called where blocking
     * database access is disallowed. A null id throws before any database work.
     */
    public static void insertUnlockTask(String id, String theme) {
        Intrinsics.checkNotNullParameter(id, "id");
        PaintingTaskRepository paintingTaskCache = PaintingTaskRepository.INSTANCE;
        UnlockTaskRepository repository = PaintingDatabaseHolder.lock.getDatabase().unlockTaskRepository();
        UnlockTaskInfo unlock = new UnlockTaskInfo(id, theme);
        repository.getClass();
        // The insert runs through BooleanCallback tag 11 with the repository and the new
        // UnlockTaskInfo, inside a writable transaction on the repository's database.
        BooleanCallback callback = new BooleanCallback(11, repository, unlock);
        ((Number) DBUtil.performBlocking(repository.database, false, true, callback)).longValue();
    }

    public final LiveData getTaskLiveData() {
        return (LiveData) taskLazy.getValue();
    }
}
