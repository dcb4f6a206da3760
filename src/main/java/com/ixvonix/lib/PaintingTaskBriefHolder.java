/*
 * Keeps one painting task list in a LiveData of Resource and loads it in the background. The
 * constructor starts a load. loadTasks does nothing once a successful result is held, and refresh
 * clears the state first so that a new load always runs. Results come back on the main thread
 * through a FeedbackHolder. LiveData.setValue must run on the main thread, so the constructor,
 * clear, refresh and loadTasks must run there too.
 */
package com.ixvonix.lib;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.model.PaintingTaskBriefList;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.jvm.internal.Intrinsics;

public final class PaintingTaskBriefHolder {
    public AtomicReference disposable;
    public final int listType;
    public final MutableLiveData state = new MutableLiveData();

    public PaintingTaskBriefHolder(int listType) {
        this.listType = listType;
        loadTasks();
    }

    public final boolean containsTaskId(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        // An empty id, no value, or a value without data all return false; otherwise the full list
        // is searched in order.
        if (id.length() == 0) return false;
        Resource resource = (Resource) this.state.getValue();
        PaintingTaskBriefList data = resource != null ? (PaintingTaskBriefList) resource.data : null;
        List<PaintingTaskBrief> fullList = data != null ? data.getFullList() : null;
        if (fullList != null) {
            Iterator<PaintingTaskBrief> it = fullList.iterator();
            while (it.hasNext()) {
                if (Intrinsics.areEqual(((PaintingTaskBrief) it.next()).getId(), id)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Drops the loaded list, so that the next loadTasks fetches it again. */
    public final void clear() {
        this.state.setValue(null);
    }

    /** Loads the list again, whatever was loaded before. */
    public final void refresh() {
        clear();
        loadTasks();
    }

    public final void loadTasks() {
        MutableLiveData liveData = (MutableLiveData) this.state;
        Resource resource = (Resource) liveData.getValue();
        if (resource != null && resource.isSuccess()) {
            return;
        }
        AtomicReference previous = this.disposable;
        // A still-active earlier subscription is disposed before the new one starts, so it can no
        // longer deliver into the state.
        if (previous != null && !((Disposable) previous).isDisposed()) {
            ((Disposable) previous).dispose();
        }
        // LOADING is published before the work is scheduled, so observers see it before any
        // result.
        liveData.setValue(new Resource(ResourceStatus2.LOADING, null, null));
        TaskSource taskSource = new TaskSource(this, 19);
        // The task runs on the io scheduler, and its result is delivered on the main thread.
        Single source = new CallableSource(taskSource, 0).subscribeOn(Schedulers.io());
        Scheduler mainScheduler = AndroidSchedulers.mainThread();
        FeedbackHolder onResult = new FeedbackHolder(this, 17);
        try {
            source.observeOn(mainScheduler).subscribe(onResult);
            return;
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            throw EventLogger.wrapError(e, "subscribeActual failed", e);
        }
    }
}
