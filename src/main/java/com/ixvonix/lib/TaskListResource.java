/*
 * On construction, starts a background load for each (cacheKey, taskListKey) pair whose task list
 * key is non-empty and whose cache key is not yet in the shared taskCache. Each load runs a
 * TaskDispatcher on an IO thread and delivers its result on the main thread to a
 * SerialDisposableContainer. The constructor returns without waiting for any load.
 */
package com.ixvonix.lib;

import android.text.TextUtils;
import android.util.Log;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class TaskListResource {

    /**
     * Shared by all instances; a cache key already present here stops a new load for it.
     */
    public static final LinkedHashMap taskCache = new LinkedHashMap();

    public final List taskListKeys;

    public TaskListResource(List taskListKeys) {
        Intrinsics.checkNotNullParameter(taskListKeys, "taskListKeys");
        this.taskListKeys = taskListKeys;
        for (Pair pair : (List<Pair>) taskListKeys) {
            String cacheKey = (String) pair.getFirst();
            String taskListKey = (String) pair.getSecond();
            if (!TextUtils.isEmpty(taskListKey)) {
                String msg = ErrorUtils.concat("refreshTaskList, taskListKey: ", taskListKey, "msg");
                // Logs only when the debug flag provider returns true.
                if (((Boolean) DebugFlag.enabledProvider.invoke()).booleanValue()) {
                    Log.d("TaskListResource", msg);
                }
                if (!(taskListKey.length() == 0) && !taskCache.containsKey(cacheKey)) {
                    // A fresh list for each key, held in a Ref that the dispatcher (code 22)
                    // shares.
                    Ref.ObjectRef mutableState2 = new Ref.ObjectRef();
                    mutableState2.element = new ArrayList();
                    TaskDispatcher taskDispatcher = new TaskDispatcher(taskListKey, mutableState2, cacheKey, 22);
                    Single source = new CallableSource(taskDispatcher, 1).subscribeOn(Schedulers.io());
                    Scheduler scheduler = AndroidSchedulers.mainThread();
                    SerialDisposableContainer container = new SerialDisposableContainer(23);
                    // A NullPointerException from subscribe is rethrown unchanged; any other
                    // Throwable is wrapped by HashHelper.wrapThrowable and thrown.
                    try {
                        source.observeOn(scheduler).subscribe(container);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable th) {
                        throw HashHelper.wrapThrowable(th, th, "Actually not, but can't pass out an exception otherwise...", th);
                    }
                }
            }
        }
    }
}
