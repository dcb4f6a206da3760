package com.ixvonix.lib;

/** Asks for the painting task taskId, pending under request index, to be loaded again. */
public final class ReloadTaskEvent {
    private final int index;
    private final String taskId;

    public ReloadTaskEvent(int index, String taskId) {
        this.index = index;
        this.taskId = taskId;
    }

    public int getIndex() {
        return index;
    }

    public String getTaskId() {
        return taskId;
    }
}
