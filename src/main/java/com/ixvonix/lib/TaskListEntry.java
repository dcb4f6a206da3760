package com.ixvonix.lib;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.norsalix.art.model.PaintingTaskBrief;

/**
 * One cached painting task list, loaded page by page from the list key. Each new page list is
 * filtered off the main thread and posted to liveData as a {@link Resource}.
 */
public final class TaskListEntry {
    public static final PagedList.Config pagedListConfig = new PagedList.Config.Builder()
            .setPageSize(100)
            .setInitialLoadSizeHint(100)
            .setEnablePlaceholders(false)
            .build();

    public final String id;
    public final PaintingTaskDataSourceFactory sourceFactory;
    /** The filtered list, as a Resource of PagedList. */
    public final MutableLiveData liveData = new MutableLiveData();
    public LiveData pagedListLiveData;
    /** Cleared when a task of the list changed, so the next refresh reloads it. */
    public boolean active = true;

    public TaskListEntry(String key, boolean autoPaintingOnly, boolean showPaintedOnly, boolean reverseOrder) {
        this.id = key;
        this.sourceFactory = new PaintingTaskDataSourceFactory(key, autoPaintingOnly, showPaintedOnly, reverseOrder);
        load();
    }

    /** Builds the paged list once and filters every list it emits. */
    public final void load() {
        if (pagedListLiveData != null) {
            return;
        }
        if ((Boolean) DebugConfig.isDebug.invoke()) {
            Log.d("PaintingTaskListRes", "load " + id);
        }
        liveData.setValue(new Resource(ResourceStatus2.LOADING, null, null));
        pagedListLiveData = new LivePagedListBuilder(sourceFactory, pagedListConfig).build();
        pagedListLiveData.observeForever((Observer) value -> {
            if (value != null) {
                new BooleanCallback(0, this, new DispatchingHandler(this, 0)).invoke(value);
            }
        });
    }

    /**
     * Reloads the list from its first page. Without force, a list that is still active and has
     * data is kept.
     */
    public final void refresh(boolean force) {
        Resource current = (Resource) liveData.getValue();
        if (!force && active && current != null && current.data != null) {
            return;
        }
        active = true;
        if (pagedListLiveData == null) {
            load();
            return;
        }
        PagedList list = (PagedList) pagedListLiveData.getValue();
        liveData.setValue(new Resource(ResourceStatus2.LOADING, list, null));
        if (list != null) {
            DataSource source = list.getDataSource();
            sourceFactory.pageState.currentPage = 0;
            source.invalidate();
        }
    }

    public final boolean containsId(String taskId) {
        Resource resource = (Resource) liveData.getValue();
        if (resource == null || !(resource.data instanceof PagedList) || taskId == null) {
            return false;
        }
        for (Object brief : (PagedList) resource.data) {
            if (brief instanceof PaintingTaskBrief && taskId.equals(((PaintingTaskBrief) brief).getId())) {
                return true;
            }
        }
        return false;
    }

    public final boolean hasId(String taskId) {
        return containsId(taskId);
    }

    public final void setActive(boolean active) {
        this.active = active;
    }

    /** Marks the lists that hold the task out of date, so that their next refresh reloads them. */
    public static void setInactive(String taskId) {
        for (Object list : AnalyticsHolder.taskLists.values()) {
            if (((TaskListEntry) list).containsId(taskId)) {
                ((TaskListEntry) list).setActive(false);
            }
        }
    }

    /** Clears the local list (My Works) when it does not hold the task yet: it reloads when My Works shows. */
    public static void setLocalInactive(String taskId) {
        if (AnalyticsHolder.localTaskList.isInitialized() && !Analytics.getLocalTaskList().containsTaskId(taskId)) {
            Analytics.getLocalTaskList().clear();
        }
    }
}
