package com.ixvonix.lib;

/** Asks the loader of request index to load the task again. */
public final class ReloadTaskEvent {
    public final int index;
    public final String taskId;

    public ReloadTaskEvent(int index, String taskId) {
        this.index = index;
        this.taskId = taskId;
    }

    public int getIndex() {
        return this.index;
    }

    public String getTaskId() {
        return this.taskId;
    }
}
