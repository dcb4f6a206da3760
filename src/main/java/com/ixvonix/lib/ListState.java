package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.PagedList;

import com.norsalix.art.model.PaintingTaskBrief;

/**
 * State of the event task list of one event type (cards or puzzles): a Resource of the paged
 * list, published as it changes.
 */
public final class ListState {
    public final int eventType;
    public final MutableLiveData liveData = new MutableLiveData();
    /** The same live data. */
    public final MutableLiveData value = liveData;

    public ListState(int eventType) {
        this.eventType = eventType;
    }

    /** Whether the loaded list holds the task with this id. */
    public boolean containsId(String taskId) {
        Resource current = (Resource) liveData.getValue();
        if (taskId == null || current == null || !(current.data instanceof PagedList)) {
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
}
