package com.ixvonix.lib;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.norsalix.art.tasklist.LibraryTaskList;

import java.util.List;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The library's category (task list) list: fetched from the server, kept in the prefs
 * ("prefLibraryTaskList") for offline starts, filtered for the install channel and published as
 * a Resource. flag turns true once a fetched list was saved.
 */
public final class LibraryTaskListResource {
    /** Key of the first task list of the library, as last fetched. */
    public static String firstTaskListKey;

    public final MutableLiveData liveData = new MutableLiveData();
    public final MutableLiveData summaryData = new MutableLiveData();
    public final MutableStateFlow flag = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public LibraryTaskList taskList;

    /** The list saved by the last successful fetch, else the bundled default, or an empty one. */
    public static LibraryTaskList loadLocal(LibraryTaskListResource resource, Context context) {
        if (resource.taskList != null) {
            return resource.taskList;
        }
        String json = MiscPrefs.getString2(context, "prefLibraryTaskList");
        LibraryTaskList saved = null;
        if (json != null && !json.isEmpty()) {
            try {
                saved = new Gson().fromJson(json, LibraryTaskList.class);
            } catch (RuntimeException e) {
                DebugFlag.logError("LibraryTaskListResource", "saved list unreadable: " + e.getMessage());
            }
        }
        if (saved == null) {
            // No fetched list yet: the bundled default list.
            try (java.io.Reader reader = new java.io.InputStreamReader(context.getAssets().open("default_library_task_list.json"))) {
                saved = new Gson().fromJson(reader, LibraryTaskList.class);
            } catch (java.io.IOException e) {
                DebugFlag.logError("LibraryTaskListResource", "no default list: " + e.getMessage());
            }
        }
        return saved != null ? saved : new LibraryTaskList();
    }

    /**
     * Filters the lists for the install channel and drops repeated keys off the main thread, then
     * publishes the result (or the error) as a Resource and hands it to the holder.
     */
    public void deliver(List tasks, FeedbackHolder holder) {
        Single single = Single.create(new DispatchAdapter(0, tasks, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        ((Single<Object>) single).subscribe((list, error) -> {
            liveData.setValue(error == null ? new Resource(ResourceStatus2.SUCCESS, list, null)
                    : new Resource(ResourceStatus2.ERROR, null, error.getMessage()));
            if (holder != null && error == null) {
                holder.onSuccess(list);
            } else if (holder != null) {
                holder.onError(error);
            }
        });
    }
}
