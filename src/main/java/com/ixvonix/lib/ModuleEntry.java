package com.ixvonix.lib;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.norsalix.art.model.PaintingTaskBrief;

import java.util.ArrayList;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * The task list of one module (a theme or daily module), paged from its data source and published
 * in liveData as a Resource of the PagedList. While disabled, a changed task does not reload the
 * list; enabling it again reloads it.
 */
public final class ModuleEntry {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public final String id;
    public final int type;
    public final MutableLiveData liveData = new MutableLiveData();
    public boolean enabled = true;
    private ModuleDataSourceFactory factory;
    private LiveData pagedList;

    public ModuleEntry(String moduleKey, int type) {
        this.id = moduleKey;
        this.type = type;
        refresh(true);
    }

    public void refresh() {
        refresh(true);
    }

    /** Loads the list; unless forced, a list already loaded is kept. */
    public void refresh(boolean force) {
        MAIN.post(() -> {
            Resource current = (Resource) liveData.getValue();
            if (!force && current != null && current.data != null) {
                return;
            }
            if (pagedList == null) {
                liveData.setValue(new Resource(ResourceStatus2.LOADING, null, null));
                factory = new ModuleDataSourceFactory(id);
                pagedList = new LivePagedListBuilder(factory, PagedTaskListLoader.PAGE_CONFIG).build();
                pagedList.observeForever(list -> {
                    liveData.setValue(new Resource(ResourceStatus2.SUCCESS, list, null));
                    keepTaskIds((PagedList) list);
                });
                return;
            }
            // While the list reloads it is loading (its old pages kept as data), so that no one
            // takes the pages from before a task changed for the module's current state.
            PagedList list = (PagedList) pagedList.getValue();
            if (list != null) {
                liveData.setValue(new Resource(ResourceStatus2.LOADING, list, null));
                list.getDataSource().invalidate();
            }
        });
    }

    public void reload(boolean force) {
        refresh(force);
    }

    public void load(boolean force) {
        refresh(force);
    }

    /**
     * A theme module (type 1) keeps its task ids (module_theme_info), by which a finished task
     * finds its module and the next picture of it.
     */
    private void keepTaskIds(PagedList list) {
        if (type != 1 || list == null) {
            return;
        }
        ArrayList ids = new ArrayList();
        for (Object item : list) {
            if (item instanceof PaintingTaskBrief) {
                ids.add(((PaintingTaskBrief) item).getId());
            }
        }
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveJoinedTextCoroutine(id, ids, null));
    }

    /** Whether the loaded list holds the task with this id. */
    public boolean containsId(String taskId) {
        if (taskId == null || taskId.isEmpty()) {
            return false;
        }
        Resource current = (Resource) liveData.getValue();
        if (current == null || !(current.data instanceof PagedList)) {
            return false;
        }
        for (Object item : (PagedList) current.data) {
            if (item instanceof PaintingTaskBrief && taskId.equals(((PaintingTaskBrief) item).getId())) {
                return true;
            }
        }
        return false;
    }

    public boolean hasId(String taskId) {
        return containsId(taskId);
    }

    public void setEnabled(boolean enabled) {
        boolean wasDisabled = !this.enabled;
        this.enabled = enabled;
        if (enabled && wasDisabled) {
            refresh(true);
        }
    }

    public void setActive(boolean active) {
        setEnabled(active);
    }
}
