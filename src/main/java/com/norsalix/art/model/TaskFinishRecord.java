package com.norsalix.art.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A finished picture and where it was painted from ("module_detail", a list key...), with when.
 * Kept as a Gson list in preferences.
 */
public final class TaskFinishRecord {
    private final String taskId;
    private final String owner;
    private final long finishDate;

    public TaskFinishRecord(String taskId, String owner, long finishDate) {
        this.taskId = taskId;
        this.owner = owner;
        this.finishDate = finishDate;
    }

    /** Bit 4 of the mask stands for the finish date: now. */
    public TaskFinishRecord(String taskId, String owner, long finishDate, int defaultsMask, DefaultConstructorMarker marker) {
        this(taskId, owner, (defaultsMask & 4) != 0 ? System.currentTimeMillis() : finishDate);
    }

    public String getTaskId() {
        return taskId;
    }

    public String getOwner() {
        return owner;
    }

    public long getFinishDate() {
        return finishDate;
    }
}
